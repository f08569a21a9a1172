package x;

import java.util.List;

/** An output of a session: its streams (StreamSpec). */
public final class SessionOutput {
    public final List<StreamSpec> streams;

    public SessionOutput(List<StreamSpec> streams) {
        this.streams = streams;
    }
}
