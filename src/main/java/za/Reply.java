package za;

/** The reply to a message sent on a message channel, decoded by the channel's codec. */
public interface Reply {
    void h(Object reply);
}
