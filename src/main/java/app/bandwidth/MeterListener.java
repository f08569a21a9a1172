package app.bandwidth;

/** Listens for network type changes on behalf of a bandwidth meter. */
public final class MeterListener {
    public final BandwidthEstimator meter;

    public MeterListener(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
