package channels;

import java.nio.ByteBuffer;

/** A message codec as the message channels use it; every za.MessageCodec is one. */
public interface PayloadCodec {
    ByteBuffer encode(Object message);

    Object decode(ByteBuffer message);
}
