/*
 * Holds the SessionOpener whose opened session this release refers to.
 */
package app.session;

/** Releases an opened session. */
public final class SessionRelease {
    public final SessionOpener handler;

    public SessionRelease(SessionOpener handler) {
        this.handler = handler;
    }
}
