package channels;

/** A method call that came in on a method channel; za.m_2 under the names that channels use. */
public final class ChannelCall extends za.m_2 {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        super(method, arguments);
        this.method = method;
        this.arguments = arguments;
    }
}
