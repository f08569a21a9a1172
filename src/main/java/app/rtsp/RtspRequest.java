/*
 * An immutable RTSP request made of a URI, a method number, headers and a body.
 * RtspFrames.serialize indexes METHODS with method, so the number must lie between 0 and 12.
 */
package app.rtsp;

import android.net.Uri;

public final class RtspRequest {
    public final Uri uri;
    public final int method;
    public final RtspMessage message;
    public final String body;

    public RtspRequest(Uri uri, int method, RtspMessage message, String body) {
        this.uri = uri;
        this.method = method;
        this.message = message;
        this.body = body;
    }
}
