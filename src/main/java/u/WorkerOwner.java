package u;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Owns workers: f holds those still running. */
public final class WorkerOwner {
    public final Workers f = new Workers();

    public static final class Workers {
        public final Set<Worker> a = ConcurrentHashMap.newKeySet();

        /** Drops a worker that has ended. */
        public void c(Worker worker) {
            a.remove(worker);
        }
    }
}
