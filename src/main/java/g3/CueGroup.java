package g3;

/** A group of cues, handed to listeners as it is. */
public final class CueGroup {
}
