package x;

import java.util.List;
import java.util.Map;

/** A session's configuration: outputs b (b0_2) and session parameters g. */
public final class SessionConfig {
    public final List<b0_2> b;
    public final Map<?, ?> g;

    public SessionConfig(List<b0_2> b, Map<?, ?> g) {
        this.b = b;
        this.g = g;
    }
}
