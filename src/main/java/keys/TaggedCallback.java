package keys;

import android.graphics.Typeface;
import android.provider.FontsContract;

import channels.CallHandler;
import channels.CallResult;
import channels.ChannelCall;

/**
 * The method-call handler of the flutter/localization (tag 23) and flutter/platform_views_2
 * (tag 25) channels, which answer not implemented to every call here; and a font request's
 * callback, handing the outcome on to the FontsContract callback in target.
 */
public final class TaggedCallback implements CallHandler {
    public final int tag;
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        result.notImplemented();
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        ((FontsContract.FontRequestCallback) this.target).onTypefaceRetrieved(typeface);
    }

    public void onTypefaceRequestFailed(int reason) {
        ((FontsContract.FontRequestCallback) this.target).onTypefaceRequestFailed(reason);
    }
}
