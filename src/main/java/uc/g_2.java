package uc;

/** A flow: collect collects it, emitting each element to the collector. */
public interface g_2 {
    Object collect(h_2 collector, xb.c_2 continuation);
}
