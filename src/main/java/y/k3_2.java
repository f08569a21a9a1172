package y;

/** A kind of camera graph event. */
public final class k3_2 extends GraphEvent {
}
