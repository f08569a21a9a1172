// Stand-in for the Flutter engine, that is the Dart side: it sends messages and method calls to the
// platform as Dart does, and answers the messages sent to Dart with the handlers that Dart set.
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.HashMap;

import za.StandardMethodCodec;
import za.f_2;

public final class FlutterEngine {
    public final f_2 messenger = new f_2(this);
    /** Dart's handlers, by channel. */
    public final HashMap<String, f_2.Handler> dart = new HashMap<>();

    /** A message to Dart; a channel that Dart does not listen to answers null, as Flutter does. */
    public void dispatch(String channel, ByteBuffer message, f_2.Reply reply) {
        f_2.Handler handler = dart.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply != null ? reply : answer -> { });
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    /** Dart's invokeMethod on a standard method channel: the answer completes when the platform replies. */
    public Answer invokeMethod(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        messenger.handleMessageFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new za.m_2(method, arguments)),
                za.p_2.reply(StandardMethodCodec.INSTANCE, answer));
        return answer;
    }

    /** What Dart's invokeMethod completes with. */
    public static final class Answer implements za.o_2 {
        public String text = "no answer yet";
        public Object value;
        public String code;

        @Override
        public void c(Object result) {
            value = result;
            text = "success " + result;
        }

        @Override
        public void b(String code, String message, Object details) {
            this.code = code;
            text = "error " + code + ": " + message;
        }

        @Override
        public void a() {
            text = "not implemented";
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
