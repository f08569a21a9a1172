package v2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Mutable preferences: values by d_2 key. */
public final class b_2 {
    public final HashMap<d_2, Object> b = new HashMap<>();

    /** A copy of the entries, so callers may change the preferences while they walk it. */
    public Map<d_2, Object> a() {
        return Collections.unmodifiableMap(new HashMap<>(b));
    }

    public void d(d_2 key) {
        b.remove(key);
    }

    public void e(d_2 key, Object value) {
        b.put(key, value);
    }
}
