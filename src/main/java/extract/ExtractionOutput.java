package extract;

/** Where an extractor puts its tracks, says when they are all known, and hands its position map. */
public interface ExtractionOutput {
    TrackSink getSurface(int id, int type);

    void postUpdate();

    void onDisconnected(PositionMap positionMap);
}
