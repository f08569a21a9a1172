package app.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.muxer.MuxerWrapper;

/** An unmodifiable map over interleaved keys and values, in the order they were put. */
public final class ArrayMap extends AbstractMap<Object, Object> {
    public final Object[] pairs;
    public final int count;

    public ArrayMap(Object[] pairs, int count) {
        this.pairs = pairs;
        this.count = count;
    }

    /** Builds from the first n pairs; a key seen again keeps its place, takes the later value and is recorded in the builder's state. */
    public static ArrayMap create(int n, Object[] keysAndValues, MuxerWrapper builder) {
        Object[] out = new Object[n * 2];
        HashMap<Object, Integer> seen = new HashMap<>();
        int m = 0;
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            Integer previous = seen.putIfAbsent(key, m);
            if (previous != null) {
                if (builder.state == null) {
                    builder.state = new DuplicateEntry(key, out[2 * previous + 1], value);
                }
                out[2 * previous + 1] = value;
                continue;
            }
            out[2 * m] = key;
            out[2 * m + 1] = value;
            m++;
        }
        return new ArrayMap(Arrays.copyOf(out, m * 2), m);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        Set<Entry<Object, Object>> set = new LinkedHashSet<>();
        for (int i = 0; i < count; i++) {
            set.add(new SimpleImmutableEntry<>(pairs[2 * i], pairs[2 * i + 1]));
        }
        return Collections.unmodifiableSet(set);
    }
}
