package x;

import java.util.List;
import java.util.Map;

/** A session's configuration: its outputs and its session parameters. */
public final class SessionConfig {
    public final List<SessionOutput> outputs;
    public final Map<?, ?> parameters;

    public SessionConfig(List<SessionOutput> outputs, Map<?, ?> parameters) {
        this.outputs = outputs;
        this.parameters = parameters;
    }
}
