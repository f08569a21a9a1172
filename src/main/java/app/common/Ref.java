package app.common;

/** A mutable reference to one value. */
public final class Ref extends support.Holder {
    public Ref(Object value) {
        super(value);
    }
}
