package w3;

/** The platform channel: x_3 is its method channel on flutter/platform, the one PlatformChannelHandler variant 12 made. */
public final class PlatformChannel {
    public final Object x_3;

    public PlatformChannel(app.channels.PlatformChannelHandler platform) {
        this.x_3 = platform.first;
    }
}
