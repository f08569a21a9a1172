package app.session;

/** Opens one session of a manager, and is told when it is released. */
public final class SessionOpener {
    public final SessionManager manager;
    public boolean opened;

    public SessionOpener(SessionManager manager) {
        this.manager = manager;
    }

    public static void open(SessionOpener opener) {
        if (!opener.opened) {
            opener.opened = true;
            opener.manager.activeCount++;
        }
    }

    public void onReleased() {
        opened = false;
    }
}
