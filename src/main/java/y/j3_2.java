package y;

/** Handles camera graph events by kind, emitting each to collector a. */
public final class j3_2 {
    public final uc.h_2 a;

    public j3_2(uc.h_2 a) {
        this.a = a;
    }

    public Object h(n3_2 event, xb.c_2 continuation) {
        return a.emit(event, continuation);
    }

    public Object e(k3_2 event, xb.c_2 continuation) {
        return a.emit(event, continuation);
    }

    public Object g(m3_2 event, xb.c_2 continuation) {
        return a.emit(event, continuation);
    }

    public Object f(l3_2 event, xb.c_2 continuation) {
        return a.emit(event, continuation);
    }
}
