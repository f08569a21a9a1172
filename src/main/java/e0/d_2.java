package e0;

import java.util.List;

/** Store initialization. */
public final class d_2 {
    /** Runs each migration (a function of the data) over the store of api, in order. */
    public static Object a(List migrations, r2.k_2 api, xb.Continuation continuation) {
        for (Object migration : migrations) {
            api.a.a = new r2.d_2(((kotlin.jvm.functions.Function1) migration).invoke(api.a.a.b));
        }
        return kotlin.Unit.INSTANCE;
    }
}
