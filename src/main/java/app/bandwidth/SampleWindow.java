package app.bandwidth;

import java.util.ArrayList;

/** The sliding window of weighted bandwidth samples that BandwidthEstimator keeps. */
public final class SampleWindow {
    public final ArrayList<long[]> samples = new ArrayList<>();
    public int currentIndex = -1;
    public int totalWeight;
    public int sampleCount;
}
