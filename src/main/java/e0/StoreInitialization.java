package e0;

import java.util.List;

/** Store initialization. */
public final class StoreInitialization {
    /** Runs each migration (a function of the data) over the store of api, in order. */
    public static Object runMigrations(List migrations, r2.InitializerApi api, xb.Continuation continuation) {
        for (Object migration : migrations) {
            api.a.a = new r2.StoreData(((kotlin.jvm.functions.Function1) migration).invoke(api.a.a.b));
        }
        return kotlin.Unit.INSTANCE;
    }
}
