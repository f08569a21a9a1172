package zc;

import za.c_2;
import za.f_2;
import za.l_2;

/** A message channel: messages in its codec, to Dart with a, from Dart to the handler set with b. */
public final class a_2 {
    public interface Handler {
        void onMessage(Object message, c_2 reply);
    }

    public final f_2 messenger;
    public final String name;
    public final l_2 codec;

    public a_2(f_2 messenger, String name, l_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void a(Object message, c_2 reply) {
        messenger.send(name, codec.encode(message), reply == null ? null : answer -> reply.h(codec.decode(answer)));
    }

    public void b(Handler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMessage(codec.decode(message), answer -> reply.reply(codec.encode(answer))));
    }
}
