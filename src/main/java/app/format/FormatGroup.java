package app.format;

/** A group of formats of one stream, with its id. */
public final class FormatGroup {
    public final String id;
    public final MediaFormat[] formats;

    public FormatGroup(String id, MediaFormat[] formats) {
        this.id = id;
        this.formats = formats;
    }
}
