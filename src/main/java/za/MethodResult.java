package za;

/** The answer to a method call: c is success, b an error, a not implemented. */
public interface MethodResult {
    void c(Object result);

    void b(String code, String message, Object details);

    void a();
}
