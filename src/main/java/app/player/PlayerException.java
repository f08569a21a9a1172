package app.player;

/** A failure inside the player. */
public final class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
