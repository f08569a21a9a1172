package u;

/** The deferred results of a capture: await awaits deferred, whose value is the list of their deferreds. */
public final class CaptureResults {
    public final rc.Deferred deferred;

    public CaptureResults(rc.Deferred deferred) {
        this.deferred = deferred;
    }

    public Object await(xb.Continuation continuation) {
        return deferred.await(continuation);
    }
}
