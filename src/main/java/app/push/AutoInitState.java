package app.push;

/** Whether messaging initializes itself automatically, and the messaging it starts. */
public final class AutoInitState {
    public final Object messaging;
    public boolean enabled;

    public AutoInitState(Object messaging, boolean enabled) {
        this.messaging = messaging;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
