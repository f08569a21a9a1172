package k0;

/** An observer of an Observable: a gets each new value, b each error. */
public interface Observer {
    void a(Object value);

    void b(Throwable error);
}
