package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.s_2;

/**
 * Forwards start, stop and destroy events to the repository, passing along the lifecycle owner
 * that raised each one.
 */
public final class LifecycleBridge implements LifecycleObserver {
    public final s_2 owner;
    public final CameraRepository presenter;

    public LifecycleBridge(s_2 owner, CameraRepository presenter) {
        this.owner = owner;
        this.presenter = presenter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(s_2 lifecycleOwner) {
        presenter.onOwnerDestroyed(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(s_2 lifecycleOwner) {
        presenter.onOwnerStarted(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(s_2 lifecycleOwner) {
        presenter.onOwnerStopped(lifecycleOwner);
    }

}
