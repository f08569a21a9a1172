package core;

import app.channels.PlatformChannelHandler;

import channels.MessageReceiver;
import channels.PayloadCodec;

import messaging.Messenger;

/** A message channel: messages in its codec, answered by the receiver that setHandler registers. */
public class MessagePipe {
    public final Messenger messenger;
    public final String name;
    public final PayloadCodec codec;

    public MessagePipe(Messenger messenger, String name, PayloadCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MessageReceiver receiver) {
        this.messenger.setMessageHandler(this.name, receiver == null ? null : new PlatformChannelHandler(20, receiver, this));
    }
}
