/*
 * Names four lifecycle states that a buffered muxer can be in.
 */
package app.muxing;

public enum BufferedMuxerState {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
