package y;

/** Handles camera graph events by kind, emitting each to collector a. */
public final class GraphEventHandler {
    public final uc.FlowCollector a;

    public GraphEventHandler(uc.FlowCollector a) {
        this.a = a;
    }

    public Object h(n3_2 event, xb.Continuation continuation) {
        return a.emit(event, continuation);
    }

    public Object e(k3_2 event, xb.Continuation continuation) {
        return a.emit(event, continuation);
    }

    public Object g(m3_2 event, xb.Continuation continuation) {
        return a.emit(event, continuation);
    }

    public Object f(l3_2 event, xb.Continuation continuation) {
        return a.emit(event, continuation);
    }
}
