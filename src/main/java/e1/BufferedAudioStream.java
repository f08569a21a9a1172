package e1;

/** A buffered audio stream: l is its buffer size, a multiple of its frame size h in bytes. */
public final class BufferedAudioStream {
    public final int h;
    public int l;

    public BufferedAudioStream(int h, int l) {
        this.h = h;
        this.l = l;
    }
}
