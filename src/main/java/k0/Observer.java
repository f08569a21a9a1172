package k0;

/** An observer of an Observable: onNewData gets each new value, onError each error. */
public interface Observer {
    void onNewData(Object value);

    void onError(Throwable error);
}
