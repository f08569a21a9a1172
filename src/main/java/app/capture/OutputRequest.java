package app.capture;

/** What a recording's video output is asked for. */
public final class OutputRequest {
    public final int width, height;

    public OutputRequest(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
