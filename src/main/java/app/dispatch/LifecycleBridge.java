/*
 * Passes the start, stop and destroy lifecycle events it observes to matching callbacks on a
 * `CameraRepository`. Each callback gets the owner supplied with the event, not the owner stored
 * at construction.
 */
package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBridge implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final CameraRepository presenter;

    public LifecycleBridge(LifecycleOwner owner, CameraRepository presenter) {
        this.owner = owner;
        this.presenter = presenter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Forwards the destroyed owner so the repository can drop whatever it holds for that
        // owner.
        presenter.onOwnerDestroyed(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        presenter.onOwnerStarted(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        presenter.onOwnerStopped(lifecycleOwner);
    }

}
