package za;

import android.util.Log;

/** A method channel: calls from Dart go to its handler, and a invokes a method on the Dart side. */
public class p_2 {
    public final f_2 messenger;
    public final String name;
    public final MethodCodec codec;

    public p_2(f_2 messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(n_2 handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new ha.k_2(codec, reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }

    /** invokeMethod: the answer from Dart goes to result, when one is given. */
    public void a(String method, Object arguments, o_2 result) {
        messenger.send(name, codec.encodeMethodCall(new m_2(method, arguments)), result == null ? null : reply(codec, result));
    }

    /** Decodes an answer envelope into result; no answer means Dart has no handler (not implemented). */
    public static f_2.Reply reply(MethodCodec codec, o_2 result) {
        return answer -> {
            if (answer == null) {
                result.a();
                return;
            }
            try {
                result.c(codec.decodeEnvelope(answer));
            } catch (qb.a_2 e) {
                result.b(e.a, e.getMessage(), e.c);
            }
        };
    }
}
