package v2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Mutable preferences: values by PreferencesKey key. */
public final class MutablePreferences {
    public final HashMap<PreferencesKey, Object> preferencesMap = new HashMap<>();

    /** A copy of the entries, so callers may change the preferences while they walk it. */
    public Map<PreferencesKey, Object> asMap() {
        return Collections.unmodifiableMap(new HashMap<>(preferencesMap));
    }

    public void remove(PreferencesKey key) {
        preferencesMap.remove(key);
    }

    public void set(PreferencesKey key, Object value) {
        preferencesMap.put(key, value);
    }
}
