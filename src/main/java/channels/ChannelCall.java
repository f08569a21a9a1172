package channels;

/** A method call that came in on a method channel; za.MethodCall under the names that channels use. */
public final class ChannelCall extends za.MethodCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        super(method, arguments);
        this.method = method;
        this.arguments = arguments;
    }
}
