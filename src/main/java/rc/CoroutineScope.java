package rc;

/** A coroutine scope: getCoroutineContext gives its context, the rc.JobCoroutine job (or executor) that its launches run under. */
public interface CoroutineScope {
    Object getCoroutineContext();
}
