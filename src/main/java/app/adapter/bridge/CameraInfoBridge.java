/*
 * Implements CameraInfoState from the camera's properties, config, quirks, stream configurations,
 * metadata bridge, profile source and state owner. The region, zoom, torch and exposure controls
 * come in through one ControlBundle. The constructor only stores its eleven arguments, and
 * CameraInternalAdapter keeps a CameraInfoState field alongside its CameraInternalState field.
 */
package app.adapter.bridge;

import app.adapter.compat.StreamConfigurations;
import app.adapter.config.CameraConfig;
import app.adapter.impl.CallbackRegistry;
import app.adapter.impl.CameraProperties;
import app.adapter.impl.FocusControl;
import app.adapter.quirks.CameraQuirks;
import app.adapter.zoom.MetadataBridge;
import app.core.CameraInfoState;
import app.core.CameraStateOwner;
import app.profile.ProfileSource;

public final class CameraInfoBridge implements CameraInfoState {
    public final CameraProperties properties;
    /**
     * The config can also be reached through properties.cameraConfig; nothing here checks that the
     * two agree.
     */
    public final CameraConfig cameraConfig;
    public final AdapterState adapterState;
    /**
     * Bundled, so the four controls arrive as one argument instead of four.
     */
    public final ControlBundle controls;
    public final CallbackRegistry callbacks;
    public final FocusControl focusControl;
    public final CameraQuirks quirks;
    public final CameraStateOwner stateOwner;
    public final StreamConfigurations configurations;
    public final MetadataBridge metadataBridge;
    public final ProfileSource profileSource;

    public CameraInfoBridge(CameraProperties properties, CameraConfig cameraConfig, AdapterState adapterState, ControlBundle controls, CallbackRegistry callbacks, FocusControl focusControl, CameraQuirks quirks, CameraStateOwner stateOwner, StreamConfigurations configurations, MetadataBridge metadataBridge, ProfileSource profileSource) {
        this.properties = properties;
        this.cameraConfig = cameraConfig;
        this.adapterState = adapterState;
        this.controls = controls;
        this.callbacks = callbacks;
        this.focusControl = focusControl;
        this.quirks = quirks;
        this.stateOwner = stateOwner;
        this.configurations = configurations;
        this.metadataBridge = metadataBridge;
        this.profileSource = profileSource;
    }
}
