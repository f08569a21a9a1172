package messaging;

import java.nio.ByteBuffer;

/** The binary messenger as the channels see it; za.DartMessenger is the one that does the work. */
public interface Messenger {
    void setMessageHandler(String channel, za.DartMessenger.Handler handler);

    void send(String channel, ByteBuffer message, za.DartMessenger.Reply reply);
}
