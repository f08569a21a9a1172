package i1;

import java.util.ArrayDeque;

/** A codec: state (named by p.RecorderStateNames.codecStateName), freeInputIndexes its free input buffer indexes. */
public class Codec {
    public final String tag;
    public int state = 1;
    public final ArrayDeque<Integer> freeInputIndexes = new ArrayDeque<>();
    /** Requests waiting for an input buffer; each gets a buffer index. */
    public final ArrayDeque<kotlin.jvm.functions.Function1> inputRequests = new ArrayDeque<>();

    public Codec(String tag) {
        this.tag = tag;
    }

    /** Hands free input buffers to the waiting requests. */
    public void serveInputRequests() {
        while (!freeInputIndexes.isEmpty() && !inputRequests.isEmpty()) {
            inputRequests.poll().invoke(freeInputIndexes.poll());
        }
    }
}
