package u;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Owns workers: workers holds those still running. */
public final class WorkerOwner {
    public final Workers workers = new Workers();

    public static final class Workers {
        public final Set<Worker> running = ConcurrentHashMap.newKeySet();

        /** Drops a worker that has ended. */
        public void remove(Worker worker) {
            running.remove(worker);
        }
    }
}
