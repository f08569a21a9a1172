package y;

/** A kind of camera graph event. */
public final class m3_2 extends GraphEvent {
}
