package j4;

/** Turns a time in microseconds into a seek target. */
public interface SeekMap {
    long toSeekTarget(long time);
}
