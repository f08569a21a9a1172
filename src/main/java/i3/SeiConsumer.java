package i3;

/** Consumes the payload of an SEI message shown at a position in microseconds. */
public interface SeiConsumer {
    void consume(long position, h3.ByteReader output);
}
