/*
 * Looks up format groups in a fixed array by position.
 */
package app.muxer;

import app.format.FormatGroup;

/** The track groups of a period. */
public final class TrackGroupList {
    public final FormatGroup[] groups;

    public TrackGroupList(FormatGroup[] groups) {
        this.groups = groups;
    }

    public int indexOf(FormatGroup group) {
        for (int i = 0; i < groups.length; i++) {
            // Groups match by identity, so only the very same instance is found; an equal copy
            // gives -1.
            if (groups[i] == group) {
                return i;
            }
        }
        return -1;
    }
}
