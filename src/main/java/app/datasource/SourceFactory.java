package app.datasource;

/** Creates a data source for each chunk stream. */
public final class SourceFactory {
    public ByteSource createSource() {
        return new ByteSource();
    }
}
