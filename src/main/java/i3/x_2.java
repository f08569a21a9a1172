package i3;

/** Consumes the payload of an SEI message shown at a position in microseconds. */
public interface x_2 {
    void e(long position, h3.v_2 output);
}
