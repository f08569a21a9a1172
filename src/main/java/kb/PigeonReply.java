package kb;

import java.util.List;

/**
 * Dart's reply to a pigeon call on channel b, handed to a as a tb.Result: a list of one element or
 * none is success, a longer one carries code, message and details, anything else is no answer.
 */
public final class PigeonReply implements za.Reply {
    public final Object a;
    public final String b;

    public PigeonReply(Object a, String b, int kind) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void h(Object reply) {
        Object result = kotlin.Unit.INSTANCE;
        if (!(reply instanceof List)) {
            result = new tb.Failure(new qb.FlutterError("channel-error", "Unable to establish connection on channel: '" + b + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            result = new tb.Failure(new qb.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
        }
        ((serialization.PigeonResultHandler) a).onResult(new tb.Result(result));
    }
}
