package fonts;

import keys.TaggedCallback;

/** Tells the font callback that its request failed with the given status. */
public final class FontFailureTask implements Runnable {
    public final TaggedCallback callback;
    public final int status;

    public FontFailureTask(TaggedCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRequestFailed(this.status);
    }
}
