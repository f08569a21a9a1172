package y;

/** A kind of camera graph event. */
public final class n3_2 extends GraphEvent {
}
