/*
 * Asks the camera device's setup object whether a session configuration is supported, mapping yes
 * to status 1 and no to status 2. The setup object is fetched once per camera id, in the
 * constructor. Any exception from either platform call is rethrown unchecked through sneakyThrow.
 */
package app.camera.session;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import app.result.SupportResult;

public final class DeviceSessionValidator implements app.camera.session.SessionValidator {
    public final CameraDevice.CameraDeviceSetup deviceSetup;
    
    public DeviceSessionValidator(android.hardware.camera2.CameraManager cameraManager, String cameraId) {
        try {
		this.deviceSetup = cameraManager.getCameraDeviceSetup(
                cameraId
        );
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // the constructor ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SupportResult validate(SessionConfiguration sessionConfiguration) {
        try {
            SupportResult result;
            // If this platform query fails, the catch below rethrows the failure unchanged.
            boolean isSessionConfigurationSupported = this.deviceSetup.isSessionConfigurationSupported(sessionConfiguration);
            if (isSessionConfigurationSupported) {
                result = new SupportResult(1);
            } else {
                result = new SupportResult(2);
            }
            String property = System.getProperty("ro.build.date.utc");
            if (property != null) {
                try {
                    Long.parseLong(property);
                } catch (NumberFormatException unused) {
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
