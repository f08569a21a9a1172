package app.mp4;

import java.util.ArrayList;
import java.util.List;

/** Collects the metadata entries of an MP4 output. */
public final class MetadataWriter {
    public final List<Object> entries = new ArrayList<>();

    public void addMetadata(Object entry) {
        entries.add(entry);
    }
}
