package k0;

import java.util.concurrent.Executor;

/** An observable value: n adds an observer, j removes it, l gives a future of the current value. */
public interface Observable {
    void n(Executor executor, Observer observer);

    void j(Observer observer);

    com.google.common.util.concurrent.ListenableFuture l();
}
