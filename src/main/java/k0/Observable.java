package k0;

import java.util.concurrent.Executor;

/** An observable value: addObserver adds an observer, removeObserver removes it, fetchData gives a future of the current value. */
public interface Observable {
    void addObserver(Executor executor, Observer observer);

    void removeObserver(Observer observer);

    com.google.common.util.concurrent.ListenableFuture fetchData();
}
