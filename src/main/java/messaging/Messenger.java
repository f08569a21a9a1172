package messaging;

import java.nio.ByteBuffer;

/** The binary messenger as the channels see it; za.f_2 is the one that does the work. */
public interface Messenger {
    void setMessageHandler(String channel, za.f_2.Handler handler);

    void send(String channel, ByteBuffer message, za.f_2.Reply reply);
}
