package fragments;

import app.channels.PlatformChannelHandler;

/** Manages fragments; parent is the fragment that holds this controller, null at the top. */
public final class FragmentController {
    public final FragmentHost host;
    public final FragmentNode parent;
    public final PlatformChannelHandler lifecycleDispatcher = new PlatformChannelHandler(this);

    public FragmentController(FragmentHost host, FragmentNode parent) {
        this.host = host;
        this.parent = parent;
    }
}
