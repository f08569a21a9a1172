// A platform view: setVisible sets whether the view is shown.
package io.flutter.plugin.platform;

public class PlatformViewVisibility {
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
