package app.fragment.strict;

/** A fragment strict-mode policy; DEFAULT allows everything and only logs. */
public final class StrictModePolicy {
    public static final StrictModePolicy DEFAULT = new StrictModePolicy();
}
