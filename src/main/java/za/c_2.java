package za;

/** The reply to a message sent on a message channel, decoded by the channel's codec. */
public interface c_2 {
    void h(Object reply);
}
