package e0;

import java.util.List;

/** Store initialization. */
public final class StoreInitialization {
    /** Runs each migration (a function of the data) over the store of api, in order. */
    public static Object runMigrations(List migrations, r2.InitializerApi api, xb.Continuation continuation) {
        for (Object migration : migrations) {
            api.store.data = new r2.StoreData(((kotlin.jvm.functions.Function1) migration).invoke(api.store.data.value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
