package b1;

import android.hardware.camera2.CameraManager;

import y.AvailabilityMonitor;

/** An action with two captured values; kind picks it. Kinds 5 and 7 unregister a camera availability callback (callback) from its manager (target). */
public final class UnregisterAvailabilityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object callback;

    public UnregisterAvailabilityAction(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
            case 7:
                ((CameraManager) this.target).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) this.callback);
                break;
            case 6:
                // Kind 6 unregisters it from the manager of a monitor (target).
                ((AvailabilityMonitor) this.target).manager.unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) this.callback);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
