package channels;

import java.nio.ByteBuffer;

/** A method codec as the method channels use it. */
public interface CallCodec extends za.MethodCodec {
    default ChannelCall decodeCall(ByteBuffer message) {
        za.MethodCall call = decodeMethodCall(message);
        return new ChannelCall(call.a, call.b);
    }

    // The answer to a call whose handler threw: code "error", the message, the stack trace as details.
    default ByteBuffer encodeError(String message, String stackTrace) {
        return encodeErrorEnvelope("error", message, stackTrace);
    }
}
