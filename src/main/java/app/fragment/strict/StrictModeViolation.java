/*
 * Unchecked exception describing a fragment strict-mode violation; getClass rejects a null
 * fragment after the message is set.
 */
package app.fragment.strict;

import app.ui.UiFragment;

public final class StrictModeViolation extends RuntimeException {
    public final UiFragment fragment;

    public StrictModeViolation(UiFragment fragment,
                               String message) {
        super(message);
        fragment.getClass();
        this.fragment = fragment;
    }
}
