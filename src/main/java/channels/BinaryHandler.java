package channels;

import android.content.pm.PackageManager;

import java.nio.ByteBuffer;

import messaging.ReplyCallback;

/** Handles the binary messages of one channel; the messenger reaches it through onMessage. */
public interface BinaryHandler extends za.DartMessenger.Handler {
    void handleMessage(ByteBuffer message, ReplyCallback callback) throws PackageManager.NameNotFoundException;

    @Override
    default void onMessage(ByteBuffer message, za.DartMessenger.Reply reply) {
        try {
            handleMessage(message, reply::reply);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
