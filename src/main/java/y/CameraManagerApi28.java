/*
 * Wraps the camera manager's executor-based availability-callback registration in a static call,
 * so the callback's events run on the given executor.
 */
package y;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/** Camera manager calls of API 28. */
public final class CameraManagerApi28 {
    public static void registerAvailabilityCallback(CameraManager manager, Executor executor, CameraManager.AvailabilityCallback callback) {
        manager.registerAvailabilityCallback(executor, callback);
    }
}
