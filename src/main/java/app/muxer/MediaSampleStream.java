package app.muxer;

/** A stream of samples that a period hands to the player, one per selected track. */
public interface MediaSampleStream {
}
