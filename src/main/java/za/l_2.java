package za;

import java.nio.ByteBuffer;

/** A message codec: turns one message into the bytes sent on a channel and back. */
public interface l_2 extends channels.PayloadCodec {
    ByteBuffer encode(Object message);

    Object decode(ByteBuffer message);
}
