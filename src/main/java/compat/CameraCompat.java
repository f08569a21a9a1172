/*
 * Opens a camera through CameraManager, with its state callbacks delivered on an executor instead
 * of a handler.
 */
package compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class CameraCompat {
    // API 28 and up: the callbacks run on the executor.
    public static void openCamera(CameraManager manager, String cameraId, Executor executor, CameraDevice.StateCallback callback)
            throws CameraAccessException {
        // When the camera cannot be reached, CameraAccessException goes up to the caller.
        manager.openCamera(cameraId, executor, callback);
    }
}
