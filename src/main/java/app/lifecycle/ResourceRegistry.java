package app.lifecycle;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The cleanups to run when the camera's resources are let go, by kind, in order of registration. */
public final class ResourceRegistry {
    public final Map<ResourceKind, List<Runnable>> cleanups = new EnumMap<>(ResourceKind.class);

    public synchronized void register(ResourceKind kind, Runnable cleanup) {
        cleanups.computeIfAbsent(kind, k -> new ArrayList<>()).add(cleanup);
    }
}
