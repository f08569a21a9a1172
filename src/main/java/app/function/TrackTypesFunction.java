package app.function;

import app.chunk.ChunkStream;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/** Maps a chunk stream to the list of track types it carries. */
public final class TrackTypesFunction implements Function<ChunkStream, List<Integer>> {
    @Override
    public List<Integer> apply(ChunkStream stream) {
        return Collections.singletonList(stream.trackType);
    }
}
