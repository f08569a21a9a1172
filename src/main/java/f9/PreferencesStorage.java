package f9;

import java.util.concurrent.atomic.AtomicBoolean;

/** Preferences storage for Java callers: c is the store, b is set while an edit runs. */
public final class PreferencesStorage {
    public final AtomicBoolean b = new AtomicBoolean();
    public final r2.DataStore c;

    public PreferencesStorage(r2.DataStore c) {
        this.c = c;
    }
}
