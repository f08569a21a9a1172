// Stand-in for the Flutter engine, that is the Dart side: it sends messages and method calls to the
// platform as Dart does, and answers the messages sent to Dart with the handlers that Dart set.
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.HashMap;

import za.StandardMethodCodec;
import za.DartMessenger;

public final class FlutterEngine {
    public final DartMessenger messenger = new DartMessenger(this);
    /** Dart's handlers, by channel. */
    public final HashMap<String, DartMessenger.Handler> dart = new HashMap<>();

    /** A message to Dart; a channel that Dart does not listen to answers null, as Flutter does. */
    public void dispatch(String channel, ByteBuffer message, DartMessenger.Reply reply) {
        DartMessenger.Handler handler = dart.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply != null ? reply : answer -> { });
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    /** Dart's invokeMethod on a standard method channel: the answer completes when the platform replies. */
    public Answer invokeMethod(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        messenger.handleMessageFromDart(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new za.MethodCall(method, arguments)),
                za.MethodChannel.reply(StandardMethodCodec.INSTANCE, answer));
        return answer;
    }

    /** What Dart's invokeMethod completes with. */
    public static final class Answer implements za.MethodResult {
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
