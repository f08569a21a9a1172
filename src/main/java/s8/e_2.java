package s8;

/** Delivers a value to its receiver. */
public interface e_2 {
    void a(Object value);
}
