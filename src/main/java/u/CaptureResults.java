package u;

/** The deferred results of a capture: b awaits a, whose value is the list of their deferreds. */
public final class CaptureResults {
    public final rc.Deferred a;

    public CaptureResults(rc.Deferred a) {
        this.a = a;
    }

    public Object b(xb.Continuation continuation) {
        return a.await(continuation);
    }
}
