package app.dispatch;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The cameras bound to lifecycle owners, by CameraKey. A LifecycleBridge on each owner's lifecycle
 * makes the owner's cameras active when it starts, inactive when it stops, and drops them when it
 * is destroyed.
 */
public final class CameraRepository {
    public final Object lock = new Object();
    public final HashMap cameras = new HashMap();
    public final HashMap bridges = new HashMap();
    public final HashSet started = new HashSet();

    public void add(BoundCamera camera) {
        synchronized (lock) {
            cameras.put(new CameraKey(camera.owner, camera.cameraId), camera);
            if (!bridges.containsKey(camera.owner)) {
                LifecycleBridge bridge = new LifecycleBridge(camera.owner, this);
                bridges.put(camera.owner, bridge);
                camera.owner.getLifecycle().addObserver(bridge);
            }
            refresh(camera);
        }
    }

    /** Makes the camera active exactly while its owner is started. */
    public void refresh(BoundCamera camera) {
        camera.active = started.contains(camera.owner);
    }

    public void onOwnerStarted(LifecycleOwner owner) {
        synchronized (lock) {
            started.add(owner);
            refreshOwner(owner);
        }
    }

    public void onOwnerStopped(LifecycleOwner owner) {
        synchronized (lock) {
            started.remove(owner);
            refreshOwner(owner);
        }
    }

    public void onOwnerDestroyed(LifecycleOwner owner) {
        synchronized (lock) {
            started.remove(owner);
            refreshOwner(owner);
            for (Iterator it = cameras.keySet().iterator(); it.hasNext();) {
                if (((CameraKey) it.next()).owner == owner) {
                    it.remove();
                }
            }
            LifecycleBridge bridge = (LifecycleBridge) bridges.remove(owner);
            if (bridge != null) {
                owner.getLifecycle().removeObserver(bridge);
            }
        }
    }

    private void refreshOwner(LifecycleOwner owner) {
        for (Object camera : cameras.values()) {
            if (((BoundCamera) camera).owner == owner) {
                refresh((BoundCamera) camera);
            }
        }
    }
}
