package app.datasource;

import app.upstream.TransferObserver;

import java.util.ArrayList;

/** A source of media bytes and the observers of its transfers. */
public final class ByteSource {
    public final ArrayList<TransferObserver> observers = new ArrayList<>();

    public void addTransferObserver(TransferObserver observer) {
        observers.add(observer);
    }
}
