package channels;

import app.channels.PlatformChannelHandler;

/** A method channel; za.MethodChannel sends the calls to Dart, and PlatformChannelHandler answers Dart's. */
public class CallChannel extends za.MethodChannel {
    public final CallCodec codec;

    public CallChannel(messaging.Messenger messenger, String name, CallCodec codec) {
        super((za.DartMessenger) messenger, name, codec);
        this.codec = codec;
    }

    // A null handler removes the channel's handler from the messenger.
    public void setHandler(CallHandler handler) {
        this.messenger.setMessageHandler(this.name, handler == null ? null : new PlatformChannelHandler(21, handler, this));
    }
}
