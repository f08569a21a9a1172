package u;

import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;

/** The torch of a camera (cameraId) on its manager. */
public final class Torch {
    public final CameraManager manager;
    public final String cameraId;

    public Torch(CameraManager manager, String cameraId) {
        this.manager = manager;
        this.cameraId = cameraId;
    }

    /** Sets the flash mode (the torch is on for FLASH_MODE_TORCH); the job ends once it is set, or failed. */
    public static rc.Job setFlashMode(Torch torch, int flashMode, int mask) {
        rc.JobCoroutine job = new rc.JobCoroutine(null, null);
        try {
            torch.manager.setTorchMode(torch.cameraId, flashMode == CaptureRequest.FLASH_MODE_TORCH);
            job.resumeWith(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            job.resumeWith(new tb.Failure(e));
        }
        return job;
    }
}
