package session;

import collect.FixedList;

import java.util.Map;

/** A parsed SDP session description: its session attributes and media descriptions. */
public final class SdpSession {
    public final Map attributes;
    public final FixedList mediaDescriptions;

    public SdpSession(Map attributes, FixedList mediaDescriptions) {
        this.attributes = attributes;
        this.mediaDescriptions = mediaDescriptions;
    }
}
