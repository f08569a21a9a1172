/*
 * Names four lifecycle states of a media muxer, like BufferedMuxerState.
 */
package app.muxing;

public enum MediaMuxerState {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
