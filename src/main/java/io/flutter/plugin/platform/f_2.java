package io.flutter.plugin.platform;

/** The platform plugin's system UI visibility listener. */
public final class f_2 {
    public final PlatformPlugin b;

    public f_2(PlatformPlugin b) {
        this.b = b;
    }
}
