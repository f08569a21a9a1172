package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A playback failure of an RTSP session, wrapping its cause. */
public class k_2 extends IOException {
    public k_2(Throwable cause) {
        super(cause);
    }
}
