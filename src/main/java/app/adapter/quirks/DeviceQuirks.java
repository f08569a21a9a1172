package app.adapter.quirks;

import java.util.Collections;

import app.core.QuirkSet;

public final class DeviceQuirks {
    // No device is known here to need a device-wide quirk.
    private static final QuirkSet ALL = new QuirkSet(Collections.emptyList());

    public static QuirkSet all() {
        return ALL;
    }
}
