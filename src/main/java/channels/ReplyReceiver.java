package channels;

/** Takes the reply to a message of a message channel. */
public interface ReplyReceiver {
    void sendReply(Object reply);
}
