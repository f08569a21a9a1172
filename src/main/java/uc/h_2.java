package uc;

/** A flow collector: a takes one element (and may suspend). */
public interface h_2 {
    Object a(Object value, xb.c_2 continuation);
}
