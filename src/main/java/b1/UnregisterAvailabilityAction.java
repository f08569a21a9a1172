package b1;

import android.hardware.camera2.CameraManager;

import y.AvailabilityMonitor;

/** An action with two captured values; kind picks it. Kinds 5 and 7 unregister a camera availability callback (y) from its manager (x). */
public final class UnregisterAvailabilityAction implements kotlin.jvm.functions.Function0 {
    public final int w;
    public final Object x;
    public final Object y;

    public UnregisterAvailabilityAction(int w, Object x, Object y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke() {
        switch (this.w) {
            case 5:
            case 7:
                ((CameraManager) this.x).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) this.y);
                break;
            case 6:
                // Kind 6 unregisters it from the manager of a monitor (x).
                ((AvailabilityMonitor) this.x).y.unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) this.y);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
