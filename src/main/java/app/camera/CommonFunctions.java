package app.camera;

/** Shared helpers of the camera code. */
public final class CommonFunctions {
    /** Appends one element as joinToString does: through transform when given, else as text. */
    public static void appendElement(StringBuilder sb, Object element, kotlin.jvm.functions.Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(String.valueOf(element));
        }
    }
}
