package e0;

/** Called once a screen flash has been applied. */
public interface b1_2 {
    void f();
}
