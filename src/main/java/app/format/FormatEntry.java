package app.format;

/** One entry of a format description. */
public final class FormatEntry {
    public final Object value;

    public FormatEntry(Object value) {
        this.value = value;
    }
}
