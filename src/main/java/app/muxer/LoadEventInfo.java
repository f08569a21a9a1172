package app.muxer;

/** Where and when a load ran, handed to listeners as it is. */
public final class LoadEventInfo {
}
