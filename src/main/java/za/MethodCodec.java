package za;

import java.nio.ByteBuffer;

/** Encodes method calls and their answers (envelopes) for a method channel. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    /** The result of a success envelope; an error envelope throws qb.FlutterError. */
    Object decodeEnvelope(ByteBuffer envelope);
}
