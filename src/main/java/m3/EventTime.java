package m3;

/** The time of a player event, handed to listeners as it is. */
public final class EventTime {
}
