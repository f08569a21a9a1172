package k0;

/** Takes an int value. */
public interface p_2 {
    void a(int value);
}
