package k0;

/** Takes an int value. */
public interface IntReceiver {
    void accept(int value);
}
