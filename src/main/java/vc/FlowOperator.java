package vc;

/** A flow operator over an upstream flow a: flowCollect collects the upstream into the collector. */
public class FlowOperator {
    public final uc.Flow a;

    public FlowOperator(uc.Flow a) {
        this.a = a;
    }

    public Object flowCollect(uc.FlowCollector collector, xb.Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
