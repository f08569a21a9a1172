package app.camera;

import app.pipe.config.ConfigBundle;

/** The values that ProviderBindings hands its device providers, as a DeviceComponent's bundle. */
public final class CameraConfig extends ConfigBundle {
}
