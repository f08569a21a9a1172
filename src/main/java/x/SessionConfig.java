package x;

import java.util.List;
import java.util.Map;

/** A session's configuration: outputs b (SessionOutput) and session parameters g. */
public final class SessionConfig {
    public final List<SessionOutput> b;
    public final Map<?, ?> g;

    public SessionConfig(List<SessionOutput> b, Map<?, ?> g) {
        this.b = b;
        this.g = g;
    }
}
