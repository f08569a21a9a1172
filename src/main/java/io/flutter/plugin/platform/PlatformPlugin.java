package io.flutter.plugin.platform;

/** The platform plugin; b is its platform channel. */
public final class PlatformPlugin {
    public final w3.b_2 b;

    public PlatformPlugin(w3.b_2 b) {
        this.b = b;
    }
}
