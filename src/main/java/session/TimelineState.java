package session;

/** The timeline a session publishes; refresh publishes the fields as they stand. */
public final class TimelineState {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    public int revision;

    public void refresh() {
        this.revision++;
    }
}
