package e3;

/** Audio attributes, handed to listeners as it is. */
public final class AudioAttributes {
}
