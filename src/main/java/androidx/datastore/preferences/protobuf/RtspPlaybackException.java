package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A playback failure of an RTSP session, wrapping its cause. */
public class RtspPlaybackException extends IOException {
    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
