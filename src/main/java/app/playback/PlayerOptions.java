package app.playback;

import app.datasource.SourceFactory;
import app.subtitle.SubtitleParserFactory;

/** How the player loads sources: the data source factory and whether subtitles are parsed while extracting. */
public final class PlayerOptions {
    public final Object sourceFactory;
    public final Object subtitleParserFactory;
    public final boolean subtitlesEnabled;

    public PlayerOptions(SourceFactory sourceFactory, SubtitleParserFactory subtitleParserFactory, boolean subtitlesEnabled) {
        this.sourceFactory = sourceFactory;
        this.subtitleParserFactory = subtitleParserFactory;
        this.subtitlesEnabled = subtitlesEnabled;
    }
}
