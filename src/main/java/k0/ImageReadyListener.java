package k0;

/** Called when a reader has an image ready. */
public interface ImageReadyListener {
    void onImageAvailable(ImageQueue reader);
}
