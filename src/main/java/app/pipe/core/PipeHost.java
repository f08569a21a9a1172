package app.pipe.core;

/** The camera pipe an app's cameras run on. */
public final class PipeHost {
    private final DevicesApi devices;

    public PipeHost(DevicesApi devices) {
        this.devices = devices;
    }

    public DevicesApi devices() {
        return devices;
    }
}
