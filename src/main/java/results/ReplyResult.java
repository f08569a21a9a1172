package results;

import app.channels.PlatformChannelHandler;

import channels.CallChannel;
import channels.CallResult;

import messaging.ReplyCallback;

/**
 * The result of a call that came in on a method channel. Kind 2: owner is the channel's
 * handler, and ha.IncomingResult answers in the channel's codec.
 */
public final class ReplyResult extends ha.IncomingResult implements CallResult {
    public ReplyResult(int kind, Object owner, ReplyCallback callback) {
        super(((CallChannel) ((PlatformChannelHandler) owner).second).codec, callback);
    }
}
