package v2;

/** A preferences key; keys with the same name are equal. */
public final class PreferencesKey {
    public final String a;

    public PreferencesKey(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PreferencesKey && ((PreferencesKey) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
