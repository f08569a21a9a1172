package rc;

/** A coroutine scope: i gives its context, the rc.t1 job (or executor) that its launches run under. */
public interface z_2 {
    Object i();
}
