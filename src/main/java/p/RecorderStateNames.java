package p;

/** Names of the recorder's enum states, stored as ordinal + 1 (0 is none). */
public final class RecorderStateNames {
    private static final String[] SOURCE = {"ACTIVE_STREAMING", "ACTIVE_NON_STREAMING", "INACTIVE"};
    private static final String[] CODEC = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START",
            "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    /** A video source state. */
    public static String sourceStateName(int state) {
        return state >= 1 && state <= SOURCE.length ? SOURCE[state - 1] : "null";
    }

    /** A codec state. */
    public static String codecStateName(int state) {
        return state >= 1 && state <= CODEC.length ? CODEC[state - 1] : "null";
    }
}
