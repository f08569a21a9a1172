/*
 * Pairs a format group with the indexes of the tracks chosen from it.
 */
package app.selection;

import app.format.FormatGroup;

/** The tracks selected in one group. */
public final class FormatSelection {
    public final FormatGroup group;
    /**
     * The varargs array is stored as passed, so a caller's later changes to it show through.
     */
    public final int[] tracks;

    public FormatSelection(FormatGroup group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    public FormatGroup getGroup() {
        return group;
    }
}
