/*
 * Forwards camera graph events of four kinds to one flow collector: each method passes its event
 * and the caller's continuation straight to emit and returns what emit returns, so ordering and
 * suspension are the collector's.
 */
package y;

/** Handles camera graph events by kind, emitting each to its collector. */
public final class GraphEventHandler {
    public final uc.FlowCollector collector;

    public GraphEventHandler(uc.FlowCollector collector) {
        this.collector = collector;
    }

    public Object h(n3_2 event, xb.Continuation continuation) {
        return collector.emit(event, continuation);
    }

    public Object e(k3_2 event, xb.Continuation continuation) {
        return collector.emit(event, continuation);
    }

    public Object g(m3_2 event, xb.Continuation continuation) {
        return collector.emit(event, continuation);
    }

    public Object f(l3_2 event, xb.Continuation continuation) {
        return collector.emit(event, continuation);
    }
}
