package app.provide;

/** A value built on the first get(), for bindings that would otherwise need each other. */
public interface LazyRef {
    Object get();
}
