package channels;

/** Answers the method calls of a method channel. */
public interface CallHandler {
    void onMethodCall(ChannelCall call, CallResult result);
}
