package vc;

/** A flow operator over an upstream flow a: flowCollect collects the upstream into the collector. */
public class f_2 {
    public final uc.g_2 a;

    public f_2(uc.g_2 a) {
        this.a = a;
    }

    public Object flowCollect(uc.h_2 collector, xb.c_2 continuation) {
        return a.collect(collector, continuation);
    }
}
