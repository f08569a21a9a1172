package e3;

/** Media metadata, handed to listeners as it is. */
public final class MediaMetadata {
}
