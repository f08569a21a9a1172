package androidx.lifecycle;

/** A lifecycle owner. */
public interface s_2 {
    u_2 getLifecycle();
}
