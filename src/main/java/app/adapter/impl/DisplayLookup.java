/*
 * Builds at most one instance, lazily, through the static registry.
 */
package app.adapter.impl;

import android.content.Context;

/** Looks up displays; one serves the whole process. */
public final class DisplayLookup {
    public static final Registry registry = new Registry();

    public final Context context;

    DisplayLookup(Context context) {
        this.context = context;
    }

    public static final class Registry {
        private DisplayLookup instance;

        /**
         * The first call builds the instance from its context; later calls ignore their own
         * context and return that instance. It is synchronized, so racing first calls still build
         * only one.
         */
        public synchronized DisplayLookup forContext(Context context) {
            if (instance == null) {
                instance = new DisplayLookup(context);
            }
            return instance;
        }
    }
}
