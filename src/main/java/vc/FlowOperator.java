package vc;

/** A flow operator over an upstream flow: flowCollect collects the upstream into the collector. */
public class FlowOperator {
    public final uc.Flow upstream;

    public FlowOperator(uc.Flow upstream) {
        this.upstream = upstream;
    }

    public Object flowCollect(uc.FlowCollector collector, xb.Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
