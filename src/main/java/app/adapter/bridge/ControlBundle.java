/*
 * Groups the region, zoom, torch and exposure controls so that CameraInfoBridge receives them as
 * one argument. The constructor stores each control as given, and the final fields keep the
 * grouping fixed once it is built.
 */
package app.adapter.bridge;

import app.adapter.impl.ExposureHandler;
import app.adapter.impl.RegionControl;
import app.adapter.impl.TorchController;
import app.adapter.impl.ZoomAdapter;

public final class ControlBundle {
    public final RegionControl regionControl;
    public final ZoomAdapter zoomAdapter;
    public final TorchController torchController;
    public final ExposureHandler exposureHandler;

    public ControlBundle(RegionControl regionControl, ZoomAdapter zoomAdapter, TorchController torchController, ExposureHandler exposureHandler) {
        this.regionControl = regionControl;
        this.zoomAdapter = zoomAdapter;
        this.torchController = torchController;
        this.exposureHandler = exposureHandler;
    }
}
