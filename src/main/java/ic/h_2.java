package ic;

import java.util.Objects;

/** Kotlin's equality check. */
public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
