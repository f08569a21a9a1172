package serialization;

import app.messaging.MessagingService;

/** A task picked by index; index 19 runs a messaging service's task. */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        if (index == 19) {
            ((MessagingService) target).task.run();
        }
    }
}
