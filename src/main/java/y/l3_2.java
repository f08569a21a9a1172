package y;

/** A kind of camera graph event. */
public final class l3_2 extends GraphEvent {
}
