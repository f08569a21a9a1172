package w3;

/** The platform channel: methodChannel is its method channel on flutter/platform, the one PlatformChannelHandler variant 12 made. */
public final class PlatformChannel {
    public final Object methodChannel;

    public PlatformChannel(app.channels.PlatformChannelHandler platform) {
        this.methodChannel = platform.first;
    }
}
