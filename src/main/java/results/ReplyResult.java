package results;

import app.channels.PlatformChannelHandler;

import channels.CallChannel;
import channels.CallResult;

import messaging.ReplyCallback;

/**
 * The result of a call that came in on a method channel. Kind 2: owner is the channel's
 * handler, and ha.k_2 answers in the channel's codec.
 */
public final class ReplyResult implements CallResult {
    public final int kind;
    public final za.o_2 answer;

    public ReplyResult(int kind, Object owner, ReplyCallback callback) {
        this.kind = kind;
        this.answer = new ha.k_2(((CallChannel) ((PlatformChannelHandler) owner).second).codec, callback);
    }

    @Override
    public void c(Object result) {
        this.answer.c(result);
    }

    @Override
    public void b(String code, String message, Object details) {
        this.answer.b(code, message, details);
    }

    @Override
    public void a() {
        this.answer.a();
    }
}
