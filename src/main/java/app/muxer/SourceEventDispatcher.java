package app.muxer;

/** Hands a media source's events to its listeners; the period only passes it on to its streams. */
public final class SourceEventDispatcher {
}
