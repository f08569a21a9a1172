package app.adapter.quirks;

import java.util.ArrayList;

import app.adapter.compat.StreamConfigurations;
import app.core.QuirkSet;
import app.pipe.core.CameraInfoData;

/** The quirks of one camera; none is known here for any camera, so the set starts empty. */
public final class CameraQuirks {
    public final CameraInfoData infoData;
    public final StreamConfigurations configurations;
    private final QuirkSet quirks = new QuirkSet(new ArrayList<>());

    public CameraQuirks(CameraInfoData infoData, StreamConfigurations configurations) {
        this.infoData = infoData;
        this.configurations = configurations;
    }

    public QuirkSet getQuirks() {
        return quirks;
    }
}
