package u;

import java.util.List;

/** A capture query: m gives its submitter, which turns a list of requests into the deferred of their result. */
public final class x0_2 {
    public final Submit b;

    public x0_2(Submit b) {
        this.b = b;
    }

    public static Submit m(x0_2 query) {
        return query.b;
    }

    public interface Submit {
        rc.Deferred a(List requests);
    }
}
