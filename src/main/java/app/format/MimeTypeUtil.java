package app.format;

import java.util.Locale;

/** MIME type helpers. */
public final class MimeTypeUtil {
    /** MIME types compare without case or surrounding blanks. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.US);
    }
}
