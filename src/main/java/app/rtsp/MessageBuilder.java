package app.rtsp;

import app.util.HeaderMap;

/** Collects a message's headers, starting with CSeq, User-Agent and, when there is a session, Session. */
public final class MessageBuilder {
    public final HeaderMap headers = new HeaderMap();

    public MessageBuilder(int cSeq, String userAgent, String sessionId) {
        addHeader("CSeq", String.valueOf(cSeq));
        addHeader("User-Agent", userAgent);
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public MessageBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }
}
