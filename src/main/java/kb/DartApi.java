package kb;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The in-app-purchase plugin's calls to Dart, on messenger a. */
public final class DartApi {
    /** Their codec: the in-app-purchase kind of TypedCodec. */
    public static final Lazy b = LazyKt.lazy(() -> new serialization.TypedCodec(5));

    public final za.DartMessenger a;

    public DartApi(za.DartMessenger a) {
        this.a = a;
    }
}
