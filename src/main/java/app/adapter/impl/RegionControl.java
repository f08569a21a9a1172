/*
 * Wraps one RegionMapper; the constructor stores it without checks.
 */
package app.adapter.impl;

import app.adapter.compat.RegionMapper;

public final class RegionControl {
    public final RegionMapper regionMapper;

    public RegionControl(RegionMapper regionMapper) {
        this.regionMapper = regionMapper;
    }
}
