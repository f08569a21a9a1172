package q5;

/** Reads the SEI messages of a video stream into its caption tracks. */
public final class SeiReader {
    public final j4.SeiCaptionReader[] captionTracks;

    public SeiReader(j4.SeiCaptionReader[] captionTracks) {
        this.captionTracks = captionTracks;
    }
}
