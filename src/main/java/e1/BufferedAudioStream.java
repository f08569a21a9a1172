package e1;

/** A buffered audio stream: bufferSize is its buffer size, a multiple of its frameSize in bytes. */
public final class BufferedAudioStream {
    public final int frameSize;
    public int bufferSize;

    public BufferedAudioStream(int frameSize, int bufferSize) {
        this.frameSize = frameSize;
        this.bufferSize = bufferSize;
    }
}
