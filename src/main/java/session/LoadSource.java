package session;

/** What a track loader loads from. */
public final class LoadSource {
    public final LoadTask task;

    public LoadSource(LoadTask task) {
        this.task = task;
    }
}
