package kb;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The in-app-purchase plugin's calls to Dart, on its messenger. */
public final class DartApi {
    /** Their codec: the in-app-purchase kind of TypedCodec. */
    public static final Lazy CODEC = LazyKt.lazy(() -> new serialization.TypedCodec(5));

    public final za.DartMessenger messenger;

    public DartApi(za.DartMessenger messenger) {
        this.messenger = messenger;
    }
}
