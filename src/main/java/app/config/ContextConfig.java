/*
 * Carries one Android Context, fixed when the object is made.
 */
package app.config;

import android.content.Context;

public final class ContextConfig {
    public final Context context;

    public ContextConfig(Context context) {
        this.context = context;
    }
}
