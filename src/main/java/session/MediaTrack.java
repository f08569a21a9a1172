package session;

/** One SDP media description and its payload mapping. */
public final class MediaTrack {
    public final Payload payload;

    public MediaTrack(Payload payload) {
        this.payload = payload;
    }

    public static final class Payload {
        public final String encoding;

        public Payload(String encoding) {
            this.encoding = encoding;
        }
    }
}
