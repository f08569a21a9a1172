package u;

import java.util.List;

/** A capture query: getSubmitter gives its submitter, which turns a list of requests into the deferred of their result. */
public final class CaptureQuery {
    public final Submit submitter;

    public CaptureQuery(Submit submitter) {
        this.submitter = submitter;
    }

    public static Submit getSubmitter(CaptureQuery query) {
        return query.submitter;
    }

    public interface Submit {
        rc.Deferred submit(List requests);
    }
}
