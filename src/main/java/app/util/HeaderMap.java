/*
 * Multimap of header names to value lists that keeps names in first-insertion order. add appends
 * to a name's list, creating the list on first use, and get never returns null.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Header names in the order first added, each with its values in order. */
public final class HeaderMap {
    /**
     * keySet is overridden to return a MapKeys view, whose iterator cannot remove, so keys cannot
     * be dropped through it.
     */
    public final Map<String, List<String>> entries = new LinkedHashMap<String, List<String>>() {
        @Override
        public Set<String> keySet() {
            return new MapKeys<>(super.keySet());
        }
    };

    public List<String> get(String name) {
        List<String> values = entries.get(name);
        // The empty list is immutable, so adding to the result for a missing name throws; use add
        // instead.
        return values == null ? Collections.emptyList() : values;
    }

    public void add(String name, String value) {
        entries.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}
