package uc;

/** A flow: f collects it, emitting each element to the collector. */
public interface g_2 {
    Object f(h_2 collector, xb.c_2 continuation);
}
