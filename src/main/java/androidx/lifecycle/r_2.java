package androidx.lifecycle;

/** A lifecycle observer: its d0_2 methods get the events of the lifecycles it is added to. */
public interface r_2 {
}
