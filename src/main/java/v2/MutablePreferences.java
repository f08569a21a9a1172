package v2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Mutable preferences: values by PreferencesKey key. */
public final class MutablePreferences {
    public final HashMap<PreferencesKey, Object> b = new HashMap<>();

    /** A copy of the entries, so callers may change the preferences while they walk it. */
    public Map<PreferencesKey, Object> a() {
        return Collections.unmodifiableMap(new HashMap<>(b));
    }

    public void d(PreferencesKey key) {
        b.remove(key);
    }

    public void e(PreferencesKey key, Object value) {
        b.put(key, value);
    }
}
