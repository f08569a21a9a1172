package playback;

/** Hands a period's load events on to its listeners. */
public final class EventRelay {
}
