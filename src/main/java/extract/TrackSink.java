package extract;

/** Takes the samples of one extracted track. */
public interface TrackSink {
}
