package messaging;

/** The answer to one binary message. */
public interface ReplyCallback extends za.DartMessenger.Reply {
}
