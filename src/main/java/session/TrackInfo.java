/*
 * Groups a track's session answer, its media description and its URI; every field is fixed at
 * construction.
 */
package session;

import android.net.Uri;

/** A playable track of a session. */
public final class TrackInfo {
    public final SessionInfo session;
    public final MediaTrack track;
    public final Uri uri;

    public TrackInfo(SessionInfo session, MediaTrack track, Uri uri) {
        this.session = session;
        this.track = track;
        this.uri = uri;
    }
}
