package u;

import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;

/** The torch of camera b on manager a. */
public final class Torch {
    public final CameraManager a;
    public final String b;

    public Torch(CameraManager a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Sets the flash mode (the torch is on for FLASH_MODE_TORCH); the job ends once it is set, or failed. */
    public static rc.Job d(Torch torch, int flashMode, int mask) {
        rc.JobCoroutine job = new rc.JobCoroutine(null, null);
        try {
            torch.a.setTorchMode(torch.b, flashMode == CaptureRequest.FLASH_MODE_TORCH);
            job.resumeWith(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            job.resumeWith(new tb.Failure(e));
        }
        return job;
    }
}
