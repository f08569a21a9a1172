package zc;

import za.Reply;
import za.DartMessenger;
import za.MessageCodec;

/** A message channel: send sends a message to Dart; core.MessagePipe answers Dart's messages. */
public final class BasicMessageChannel extends core.MessagePipe {
    public BasicMessageChannel(DartMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        super(messenger, name, codec);
    }

    public void send(Object message, Reply reply) {
        messenger.send(name, codec.encode(message), reply == null ? null : answer -> reply.h(codec.decode(answer)));
    }
}
