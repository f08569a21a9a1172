package j0;

/** A callback taking an int value. */
public interface IntCallback {
    void accept(int value);
}
