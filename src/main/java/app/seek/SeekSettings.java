package app.seek;

/** How far a seek may move off its position to land on a sync point. */
public final class SeekSettings {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekSettings(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    /** The sync point nearest the position within the tolerances, else the earliest position allowed. */
    public long resolve(long positionUs, long firstSyncUs, long secondSyncUs) {
        if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
            return positionUs;
        }
        long min = positionUs - toleranceBeforeUs;
        long max = toleranceAfterUs > Long.MAX_VALUE - positionUs ? Long.MAX_VALUE : positionUs + toleranceAfterUs;
        boolean firstOk = min <= firstSyncUs && firstSyncUs <= max;
        boolean secondOk = min <= secondSyncUs && secondSyncUs <= max;
        if (firstOk && secondOk) {
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        }
        return firstOk ? firstSyncUs : secondOk ? secondSyncUs : min;
    }
}
