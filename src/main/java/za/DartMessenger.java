package za;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Flutter's binary messenger, the platform end: a message from Dart goes to the handler set for
 * its channel, and send hands a message to Dart through the engine. Each side gets its own copy.
 */
public class DartMessenger implements messaging.Messenger {
    public interface Reply {
        void reply(ByteBuffer reply);
    }

    public interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    public final FlutterEngine engine;
    public final HashMap<String, Handler> handlers = new HashMap<>();

    public DartMessenger(FlutterEngine engine) {
        this.engine = engine;
    }

    /** A null handler removes the channel's handler. */
    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, Reply reply) {
        engine.dispatch(channel, copy(message), reply == null ? null : answer -> reply.reply(copy(answer)));
    }

    /** A message from Dart; a channel with no handler, or a handler that throws, answers null. */
    public void handleMessageFromDart(String channel, ByteBuffer message, Reply reply) {
        Handler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(copy(message), answer -> reply.reply(copy(answer)));
        } catch (RuntimeException e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            reply.reply(null);
        }
    }

    /** The message's bytes in a new buffer at position 0: a written buffer ends at its position, a flipped one at its limit. */
    static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer bytes = message.duplicate();
        int size = bytes.position() > 0 ? bytes.position() : bytes.limit();
        bytes.position(0);
        bytes.limit(size);
        ByteBuffer copy = ByteBuffer.allocateDirect(size);
        copy.put(bytes);
        copy.flip();
        return copy;
    }
}
