/*
 * Maps subtitle MIME types to how their cues combine with earlier ones: the six text formats
 * merge, and the three bitmap formats replace. A static table, filled once when the class loads,
 * answers both methods, so a type is supported exactly when it has a behavior.
 */
package app.subtitle;

import app.format.MediaFormat;

import java.util.HashMap;

/** Knows which subtitle formats can be parsed into cues, and how each format's cues replace earlier ones. */
public final class SubtitleParserFactory {
    public static final int CUES_MERGE = 1, CUES_REPLACE = 2;
    static final HashMap<String, Integer> BEHAVIORS = new HashMap<>();

    static {
        for (String mime : new String[] {"text/vtt", "application/x-mp4-vtt", "application/ttml+xml", "application/x-subrip", "application/x-quicktime-tx3g", "text/x-ssa"}) {
            BEHAVIORS.put(mime, CUES_MERGE);
        }
        for (String mime : new String[] {"application/pgs", "application/vobsub", "application/dvbsubs"}) {
            BEHAVIORS.put(mime, CUES_REPLACE);
        }
    }

    public boolean supportsFormat(MediaFormat format) {
        return BEHAVIORS.containsKey(format.sampleMimeType);
    }

    /**
     * An unknown or null MIME type throws instead of giving a default, so check supportsFormat
     * first; for example, text/vtt gives CUES_MERGE (1) and application/pgs gives CUES_REPLACE
     * (2).
     */
    public int getCueBehavior(MediaFormat format) {
        Integer behavior = BEHAVIORS.get(format.sampleMimeType);
        if (behavior == null) {
            throw new IllegalArgumentException("Unsupported MIME type: " + format.sampleMimeType);
        }
        return behavior;
    }
}
