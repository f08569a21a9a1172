package u;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Owns workers: f holds those still running. */
public final class n0_2 {
    public final Workers f = new Workers();

    public static final class Workers {
        public final Set<w1> a = ConcurrentHashMap.newKeySet();

        /** Drops a worker that has ended. */
        public void c(w1 worker) {
            a.remove(worker);
        }
    }
}
