package app.rtsp;

/** Where a track's data comes from. */
public interface TrackSource {
}
