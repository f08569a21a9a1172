package app.rtsp;

import app.util.HeaderMap;
import app.util.Preconditions;

public final class RtspMessage {
    public final HeaderMap headers;

    public RtspMessage(MessageBuilder builder) {
        this.headers = builder.headers;
    }

    /** The first value of the header, or null. */
    public String get(String name) {
        return (String) Preconditions.first(headers.get(name));
    }
}
