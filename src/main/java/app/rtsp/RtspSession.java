/*
 * Keeps one RTSP client session's fixed settings: the user agent, an optional authenticator, the
 * URI's user info and the frame sender. It also keeps mutable state: the requests awaiting a reply
 * keyed by int, the server's session id, and the last error. reportError is static and simply
 * overwrites that error. The nested Authenticator turns the user info into a Basic Authorization
 * header.
 */
package app.rtsp;

import android.net.Uri;
import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import androidx.datastore.preferences.protobuf.RtspPlaybackException;

public final class RtspSession {
    public final String userAgent;
    /** Null when the server asked for no authentication. */
    public final Authenticator mAuthenticator;
    /** "user:password" from the URI, or null. */
    public final String userInfo;
    public final RtspFrames sender;
    /**
     * SparseArray is not synchronized, so all access must stay on one thread or be guarded.
     */
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    /**
     * Null until assigned; MessageBuilder adds a Session header only when the id it receives is
     * non-null.
     */
    public String sessionId;
    /** The last error reported. */
    public RtspPlaybackException error;

    public RtspSession(String userAgent, Authenticator authenticator, String userInfo, RtspFrames sender) {
        this.userAgent = userAgent;
        this.mAuthenticator = authenticator;
        this.userInfo = userInfo;
        this.sender = sender;
    }

    /**
     * Replaces any earlier error, so only the most recent report is kept.
     */
    public static void reportError(RtspSession session, RtspPlaybackException error) {
        session.error = error;
    }

    /** Basic authentication (RFC 7617). */
    public static final class Authenticator {
        public String getAuthorizationHeader(String userInfo, Uri uri, int method) throws AuthorizationException {
            // Only a colon is required, so "user:" with an empty password passes while "user"
            // alone fails.
            if (userInfo == null || userInfo.indexOf(':') < 0) {
                throw new AuthorizationException("No user and password for " + uri);
            }
            // The whole user info is UTF-8 encoded and then Base64 encoded. For example, "a:b"
            // becomes "Basic YTpi".
            return "Basic " + Base64.getEncoder().encodeToString(userInfo.getBytes(StandardCharsets.UTF_8));
        }
    }
}
