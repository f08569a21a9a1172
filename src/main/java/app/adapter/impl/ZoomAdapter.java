/*
 * Wraps a single ZoomState, stored as the constructor receives it.
 */
package app.adapter.impl;

import app.adapter.compat.ZoomState;

public final class ZoomAdapter {
    public final ZoomState zoomState;

    public ZoomAdapter(ZoomState zoomState) {
        this.zoomState = zoomState;
    }
}
