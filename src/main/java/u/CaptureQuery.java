package u;

import java.util.List;

/** A capture query: m gives its submitter, which turns a list of requests into the deferred of their result. */
public final class CaptureQuery {
    public final Submit b;

    public CaptureQuery(Submit b) {
        this.b = b;
    }

    public static Submit m(CaptureQuery query) {
        return query.b;
    }

    public interface Submit {
        rc.Deferred a(List requests);
    }
}
