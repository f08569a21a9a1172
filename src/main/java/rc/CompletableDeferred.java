package rc;

/** A deferred completed from outside: resumeWith gives it its value (or a tb.Failure failure). */
public class CompletableDeferred extends JobCoroutine {
    public CompletableDeferred(JobCoroutine parent) {
        super(null, parent);
    }
}
