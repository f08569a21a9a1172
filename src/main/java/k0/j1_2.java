package k0;

/** Called when a reader has an image ready. */
public interface j1_2 {
    void d(k1_2 reader);
}
