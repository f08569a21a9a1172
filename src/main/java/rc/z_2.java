package rc;

/** A coroutine scope: getCoroutineContext gives its context, the rc.t1 job (or executor) that its launches run under. */
public interface z_2 {
    Object getCoroutineContext();
}
