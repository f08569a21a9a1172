/*
 * A checked exception for muxer failures, carrying a message and cause.
 */
package app.muxing;

public class MuxerException extends Exception {
    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
