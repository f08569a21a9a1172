package q5;

/** Reads the SEI messages of a video stream into the caption tracks c. */
public final class SeiReader {
    public final j4.SeiCaptionReader[] c;

    public SeiReader(j4.SeiCaptionReader[] c) {
        this.c = c;
    }
}
