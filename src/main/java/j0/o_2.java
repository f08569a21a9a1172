package j0;

/** A callback taking an int value. */
public interface o_2 {
    void a(int value);
}
