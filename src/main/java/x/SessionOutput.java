package x;

import java.util.List;

/** An output of a session: its streams a (StreamSpec). */
public final class SessionOutput {
    public final List<StreamSpec> a;

    public SessionOutput(List<StreamSpec> a) {
        this.a = a;
    }
}
