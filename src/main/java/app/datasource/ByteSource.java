package app.datasource;

import app.upstream.TransferObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

/** A source of media bytes and the observers of its transfers. */
public final class ByteSource {
    public final ArrayList<TransferObserver> observers = new ArrayList<>();

    public void addTransferObserver(TransferObserver observer) {
        observers.add(observer);
    }

    /**
     * Reads the resource at the URI whole (file, http and https through the platform's URL
     * connection). Each observer is told that a transfer starts, of every block read, and that it
     * ended, also when it fails.
     */
    public byte[] read(URI uri) throws IOException {
        observers.forEach(TransferObserver::onTransferStart);
        try (InputStream in = uri.toURL().openConnection().getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                for (TransferObserver observer : observers) {
                    observer.onBytesTransferred(n);
                }
            }
            return out.toByteArray();
        } finally {
            observers.forEach(TransferObserver::onTransferEnd);
        }
    }
}
