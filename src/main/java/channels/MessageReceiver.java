package channels;

/** Handles the messages of a message channel. */
public interface MessageReceiver {
    void onMessage(Object message, ReplyReceiver reply);
}
