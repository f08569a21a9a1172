/*
 * Frames method calls and their answers by writing several message-codec values back to back in
 * one stream, with a leading flag byte for answers. Decoding sets little-endian order on the given
 * buffer and requires every byte to be used. Double padding counts the flag byte too, because
 * alignment is measured from offset 0.
 */
package za;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Flutter's standard method codec: a call is the method name then the arguments; an answer is
 * byte 0 then the result, or byte 1 then code, message and details, each in the message codec.
 */
public class StandardMethodCodec implements MethodCodec {
    /**
     * A single shared codec built on a fresh StandardMessageCodec, which holds no per-message
     * state.
     */
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(new StandardMessageCodec());

    public final StandardMessageCodec codec;

    public StandardMethodCodec(StandardMessageCodec codec) {
        this.codec = codec;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        codec.k(stream, call.a);
        codec.k(stream, call.b);
        // The returned buffer keeps the default byte order; each decoder sets little-endian itself
        // before reading.
        return buffer(stream);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer call) {
        call.order(ByteOrder.LITTLE_ENDIAN);
        Object method = codec.e(call);
        Object arguments = codec.e(call);
        // The name must be a String and no bytes may be left over; a number as the name, or a
        // third value, throws.
        if (method instanceof String && !call.hasRemaining()) {
            return new MethodCall((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        codec.k(stream, result);
        return buffer(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        codec.k(stream, code);
        codec.k(stream, message);
        codec.k(stream, details);
        return buffer(stream);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        // For a success envelope holding a double, the flag is at offset 0 and the type byte at 1,
        // then six zeros, then the double at 8.
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = codec.e(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = codec.e(envelope);
            Object message = codec.e(envelope);
            Object details = codec.e(envelope);
            // The code must be a String, the message a String or null, and the details may be any
            // value.
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                throw new qb.FlutterError((String) code, (String) message, details);
            }
        }
        // An unknown flag, a success envelope with leftover bytes, or an ill-typed error envelope
        // all end here.
        throw new IllegalArgumentException("Envelope corrupted");
    }

    private static ByteBuffer buffer(ByteArrayOutputStream stream) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        buffer.flip();
        return buffer;
    }
}
