package app.drm;

import app.format.MediaFormat;

/** Manages DRM sessions; the crypto type it decrypts with (0 when it supports no DRM). */
public final class DrmManager {
    public final int cryptoType;

    public DrmManager(int cryptoType) {
        this.cryptoType = cryptoType;
    }

    public int cryptoTypeFor(MediaFormat format) {
        return cryptoType;
    }
}
