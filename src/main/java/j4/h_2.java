package j4;

/** Turns a time in microseconds into a seek target. */
public interface h_2 {
    long c(long time);
}
