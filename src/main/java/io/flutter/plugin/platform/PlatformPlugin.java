package io.flutter.plugin.platform;

/** The platform plugin; b is its platform channel. */
public final class PlatformPlugin {
    public final w3.PlatformChannel b;

    public PlatformPlugin(w3.PlatformChannel b) {
        this.b = b;
    }
}
