package app.upstream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Throws the error that stopped the manifest's loading, if any. */
public final class ErrorThrower {
    public IOException error;

    public void maybeThrowError() {
        if (error != null) {
            throw new UncheckedIOException(error);
        }
    }
}
