package uc;

/** A flow: collect collects it, emitting each element to the collector. */
public interface Flow {
    Object collect(FlowCollector collector, xb.Continuation continuation);
}
