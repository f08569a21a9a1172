package channels;

import java.nio.ByteBuffer;

import za.StandardMethodCodec;

/** The standard method codec; za.StandardMethodCodec does the work. */
public final class StandardCallCodec implements CallCodec {
    public static final StandardCallCodec INSTANCE = new StandardCallCodec();

    @Override
    public ByteBuffer encodeMethodCall(za.m_2 call) {
        return StandardMethodCodec.INSTANCE.encodeMethodCall(call);
    }

    @Override
    public za.m_2 decodeMethodCall(ByteBuffer call) {
        return StandardMethodCodec.INSTANCE.decodeMethodCall(call);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(result);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return StandardMethodCodec.INSTANCE.encodeErrorEnvelope(code, message, details);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        return StandardMethodCodec.INSTANCE.decodeEnvelope(envelope);
    }
}
