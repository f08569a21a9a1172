package uc;

/** A flow collector: emit takes one element (and may suspend). */
public interface FlowCollector {
    Object emit(Object value, xb.Continuation continuation);
}
