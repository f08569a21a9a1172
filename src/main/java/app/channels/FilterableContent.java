package app.channels;

import java.util.ArrayList;
import java.util.List;

/** Content made of streams, which a list of stream indices narrows down. */
public final class FilterableContent {
    public final List streams;

    public FilterableContent(List streams) {
        this.streams = streams;
    }

    // Keeps the streams that the indices name, in the indices' order.
    public Object filter(List indices) {
        ArrayList kept = new ArrayList();
        for (Object index : indices) {
            kept.add(this.streams.get((Integer) index));
        }
        return new FilterableContent(kept);
    }
}
