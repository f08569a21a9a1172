/*
 * Pairs the platform StreamConfigurationMap with an OutputSizeCompat; CameraQuirks and
 * CameraInfoBridge take this pair rather than the map alone.
 */
package app.adapter.compat;

import android.hardware.camera2.params.StreamConfigurationMap;

import app.adapter.workaround.OutputSizeCompat;

public final class StreamConfigurations {
    public final StreamConfigurationMap map;
    public final OutputSizeCompat outputSizes;

    public StreamConfigurations(StreamConfigurationMap map, OutputSizeCompat outputSizes) {
        this.map = map;
        this.outputSizes = outputSizes;
    }
}
