package ha;

import za.MethodCodec;
import za.DartMessenger;

/** The result of a method call from Dart: answers it in the channel's codec. */
public class IncomingResult implements za.MethodResult {
    public final MethodCodec codec;
    public final DartMessenger.Reply reply;

    public IncomingResult(MethodCodec codec, DartMessenger.Reply reply) {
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
