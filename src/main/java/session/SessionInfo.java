package session;

/** The server's answer to DESCRIBE, which every track of the session keeps. */
public final class SessionInfo {
}
