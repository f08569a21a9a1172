package kb;

import java.util.List;

/**
 * Dart's reply to a pigeon call on channel channelName, handed to handler as a tb.Result: a list
 * of one element or none is success, a longer one carries code, message and details, anything else
 * is no answer.
 */
public final class PigeonReply implements za.Reply {
    public final Object handler;
    public final String channelName;

    public PigeonReply(Object handler, String channelName, int kind) {
        this.handler = handler;
        this.channelName = channelName;
    }

    @Override
    public void h(Object reply) {
        Object result = kotlin.Unit.INSTANCE;
        if (!(reply instanceof List)) {
            result = new tb.Failure(new qb.FlutterError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            result = new tb.Failure(new qb.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
        }
        ((serialization.PigeonResultHandler) handler).onResult(new tb.Result(result));
    }
}
