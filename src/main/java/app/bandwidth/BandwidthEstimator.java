package app.bandwidth;

import android.content.Context;
import android.os.SystemClock;

import app.upstream.TransferObserver;

/** Estimates bandwidth from transfers; on a network change it restarts from the type's initial bitrate. */
public final class BandwidthEstimator implements TransferObserver {
    // Initial estimate per network type (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 cellular,
    // 7 ethernet, 8 other, 9 5G SA, 10 5G NSA).
    static final long[] INITIAL_BITRATES = {1_000_000, 1_000_000, 6_200_000, 100_000, 700_000, 2_500_000,
            1_000_000, 6_200_000, 1_000_000, 5_000_000, 3_500_000};

    public final Context context;
    public final boolean resetOnNetworkTypeChange;
    public final Object clock = SystemClock.class;
    public final SampleWindow window = new SampleWindow();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate = 1_000_000;
    public long lastReportedBitrate;
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;

    public BandwidthEstimator(Context context, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    public long initialBitrateFor(int networkType) {
        return networkType >= 0 && networkType < INITIAL_BITRATES.length ? INITIAL_BITRATES[networkType] : INITIAL_BITRATES[0];
    }

    @Override
    public synchronized void onTransferStart() {
        if (activeTransfers++ == 0) {
            sampleStartMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public synchronized void onBytesTransferred(int bytes) {
        sampleBytes += bytes;
    }

    /**
     * Ends the sample: its bitrate joins the window, weighted by the square root of its bytes, and the
     * estimate becomes the window's median. A sample of no time leaves the estimate as it is.
     */
    @Override
    public synchronized void onTransferEnd() {
        long nowMs = SystemClock.elapsedRealtime();
        int elapsedMs = (int) (nowMs - sampleStartMs);
        totalElapsedMs += elapsedMs;
        totalBytes += sampleBytes;
        if (elapsedMs > 0) {
            window.add((int) Math.sqrt(sampleBytes), sampleBytes * 8000 / elapsedMs);
            bitrateEstimate = window.median();
        }
        reportBandwidth(elapsedMs, sampleBytes, bitrateEstimate);
        sampleStartMs = nowMs;
        sampleBytes = 0;
        activeTransfers--;
    }

    public void reportBandwidth(int elapsedMs, long bytes, long bitrate) {
        // An empty sample with an unchanged estimate is not reported again.
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrate;
    }
}
