package platform;

import channels.CallHandler;
import channels.CallResult;
import channels.ChannelCall;

/** The method-call handler of flutter/platform_views (tag 1); no platform view is offered, so every call answers not implemented. */
public final class TaggedCallHandler implements CallHandler {
    public final int tag;
    public final Object owner;

    public TaggedCallHandler(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        result.notImplemented();
    }
}
