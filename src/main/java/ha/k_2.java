package ha;

import za.MethodCodec;
import za.f_2;

/** The result of a method call from Dart: answers it in the channel's codec. */
public class k_2 implements za.o_2 {
    public final MethodCodec codec;
    public final f_2.Reply reply;

    public k_2(MethodCodec codec, f_2.Reply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void c(Object result) {
        reply.reply(codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void b(String code, String message, Object details) {
        reply.reply(codec.encodeErrorEnvelope(code, message, details));
    }

    /** Not implemented: an empty answer. */
    @Override
    public void a() {
        reply.reply(null);
    }
}
