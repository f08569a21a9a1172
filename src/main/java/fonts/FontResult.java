package fonts;

import android.graphics.Typeface;

/** The answer to a font request: status 0 with the typeface, or the failure status. */
public final class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
