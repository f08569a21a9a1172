package app.rtsp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.LineList;

/** Writes RTSP messages to a stream, each line ended by CRLF as RFC 2326 says. */
public final class RtspFrames {
    /** Method names by the request's method number; 0 is unset. */
    public static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public final OutputStream out;

    public RtspFrames(OutputStream out) {
        this.out = out;
    }

    /** The request line, one line per header value, an empty line and the body. */
    public static LineList serialize(RtspRequest request) {
        LineList lines = new LineList();
        lines.add(METHODS[request.method] + " " + request.uri + " RTSP/1.0");
        for (String name : request.message.headers.entries.keySet()) {
            List<String> values = request.message.headers.get(name);
            for (String value : values) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.body);
        return lines;
    }

    public void send(LineList lines) {
        try {
            out.write(String.join("\r\n", lines).getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
