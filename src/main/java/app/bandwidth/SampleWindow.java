package app.bandwidth;

import java.util.ArrayList;
import java.util.Comparator;

/** The sliding window of weighted bandwidth samples that BandwidthEstimator keeps. */
public final class SampleWindow {
    // The oldest samples drop out once the weights add up to more than this.
    static final int MAX_WEIGHT = 2000;

    public final ArrayList<long[]> samples = new ArrayList<>();
    public int currentIndex = -1;
    public int totalWeight;
    public int sampleCount;

    /** Adds a sample of the given weight, samples being {weight, value} in the order they came. */
    public void add(int weight, long value) {
        samples.add(new long[] {weight, value});
        totalWeight += weight;
        sampleCount++;
        while (totalWeight > MAX_WEIGHT && samples.size() > 1) {
            totalWeight -= (int) samples.remove(0)[0];
        }
    }

    /** The value below which half of the weight lies. */
    public long median() {
        ArrayList<long[]> byValue = new ArrayList<>(samples);
        byValue.sort(Comparator.comparingLong(sample -> sample[1]));
        long weight = 0;
        for (long[] sample : byValue) {
            weight += sample[0];
            if (2 * weight >= totalWeight) {
                return sample[1];
            }
        }
        return byValue.get(byValue.size() - 1)[1];
    }
}
