package k0;

/** An observer of an s1_2: a gets each new value, b each error. */
public interface r1_2 {
    void a(Object value);

    void b(Throwable error);
}
