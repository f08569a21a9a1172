package sinks;

/** The one sink that every track of an output gets; it keeps nothing. */
public final class FixedTrackSink implements extract.TrackSink {
}
