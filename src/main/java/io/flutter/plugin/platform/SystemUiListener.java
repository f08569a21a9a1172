package io.flutter.plugin.platform;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The platform plugin's system UI visibility listener: each change goes to Dart as DispatchTask kind 5. */
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final PlatformPlugin plugin;

    public SystemUiListener(PlatformPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        new Handler(Looper.getMainLooper()).post(new app.camera.DispatchTask(this, visibility, 5));
    }
}
