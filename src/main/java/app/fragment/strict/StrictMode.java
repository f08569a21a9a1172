package app.fragment.strict;

import android.util.Log;

import app.ui.UiFragment;
import app.ui.UiFragmentManager;

public abstract class StrictMode {
    /**
     * Final and set once to DEFAULT, so findPolicy can only ever return DEFAULT.
     */
    public static final StrictModePolicy defaultPolicy;

    static {
        defaultPolicy = StrictModePolicy.DEFAULT;
    }

    // Walks up the parent chain, touching each added fragment's manager; always yields the default policy.
    public static StrictModePolicy findPolicy(UiFragment fragment) {
        for (; fragment != null; fragment = fragment.parentFragment) {
            if (fragment.host != null && fragment.added) {
                fragment.getParentManager();
            }
        }
        return defaultPolicy;
    }

    public static void handleViolation(StrictModeViolation violation) {
        // Log.DEBUG matches the Log.d call below. When it is disabled, the violation is dropped
        // without any output.
        if (UiFragmentManager.isLoggingEnabled(Log.DEBUG)) {
            String name = violation.fragment.getClass().getName();
            Log.d("FragmentManager", "StrictMode violation in " + name, violation);
        }
    }

    public static final void reportFragmentReuse(UiFragment fragment, String previousId) {
        // A null previousId throws NullPointerException before any violation is built.
        previousId.getClass();
        handleViolation(new StrictModeViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId));
        findPolicy(fragment).getClass();
    }
}
