package uc;

/** A flow collector: emit takes one element (and may suspend). */
public interface h_2 {
    Object emit(Object value, xb.c_2 continuation);
}
