package za;

/** A message codec: turns one message into the bytes sent on a channel and back (channels.PayloadCodec). */
public interface MessageCodec extends channels.PayloadCodec {
}
