package e0;

/** Enum states stored as ordinal + 1. */
public final class StateOrdinals {
    /** The ordinal of state; 0 stands for none and throws. */
    public static int ordinal(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }
}
