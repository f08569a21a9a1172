package kb;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The in-app-purchase plugin's calls to Dart, on messenger a. */
public final class g_2 {
    /** Their codec: the in-app-purchase kind of TypedCodec. */
    public static final Lazy b = LazyKt.lazy(() -> new serialization.TypedCodec(5));

    public final za.f_2 a;

    public g_2(za.f_2 a) {
        this.a = a;
    }
}
