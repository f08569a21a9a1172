package app.drm;

import app.format.MediaFormat;

/** Manages DRM sessions; the crypto type it decrypts encrypted formats with (0 when it supports no DRM). */
public final class DrmManager {
    public final int cryptoType;

    public DrmManager(int cryptoType) {
        this.cryptoType = cryptoType;
    }

    public int cryptoTypeFor(MediaFormat format) {
        // A clear format needs no decryption.
        return format.drmInitData != null ? cryptoType : 0;
    }
}
