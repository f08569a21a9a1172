package extract;

/** Maps a time to a position in the extracted stream. */
public interface PositionMap {
}
