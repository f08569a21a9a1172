package input;

/** The keyboard's link to its key responders; state holds the responder array once attached. */
public final class KeyboardBridge {
    public support.Holder state;
}
