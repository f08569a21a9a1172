package f9;

import java.util.concurrent.atomic.AtomicBoolean;

/** Preferences storage for Java callers over a store; editing is set while an edit runs. */
public final class PreferencesStorage {
    public final AtomicBoolean editing = new AtomicBoolean();
    public final r2.DataStore store;

    public PreferencesStorage(r2.DataStore store) {
        this.store = store;
    }
}
