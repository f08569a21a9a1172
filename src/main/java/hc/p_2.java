package hc;

/** A function of two arguments (a suspend block takes its scope and its continuation). */
public interface p_2 {
    Object f(Object obj, Object obj2);
}
