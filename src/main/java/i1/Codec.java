package i1;

import java.util.ArrayDeque;

/** A codec: F is its state (named by p.RecorderStateNames.C), k its free input buffer indexes. */
public class Codec {
    public final String a_3;
    public int F = 1;
    public final ArrayDeque<Integer> k = new ArrayDeque<>();
    /** Requests waiting for an input buffer; each gets a buffer index. */
    public final ArrayDeque<kotlin.jvm.functions.Function1> m = new ArrayDeque<>();

    public Codec(String tag) {
        this.a_3 = tag;
    }

    /** Hands free input buffers to the waiting requests. */
    public void c() {
        while (!k.isEmpty() && !m.isEmpty()) {
            m.poll().invoke(k.poll());
        }
    }
}
