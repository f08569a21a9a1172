// A platform view: d(z) sets whether the view is shown.
package io.flutter.plugin.platform;

public class PlatformViewVisibility {
    public boolean a = true;

    public void d(boolean z) {
        a = z;
    }
}
