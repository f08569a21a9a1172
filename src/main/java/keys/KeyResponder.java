package keys;

/** Answers key events for the keyboard. */
public interface KeyResponder {
}
