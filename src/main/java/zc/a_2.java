package zc;

import za.c_2;
import za.f_2;
import za.l_2;

/** A message channel: a sends a message to Dart; core.MessagePipe answers Dart's messages. */
public final class a_2 extends core.MessagePipe {
    public a_2(f_2 messenger, String name, l_2 codec, Object taskQueue) {
        super(messenger, name, codec);
    }

    public void a(Object message, c_2 reply) {
        messenger.send(name, codec.encode(message), reply == null ? null : answer -> reply.h(codec.decode(answer)));
    }
}
