package channels;

/** The answer to a method call, under the za.MethodResult names c, b and a. */
public interface CallResult extends za.MethodResult {
    default void success(Object result) {
        c(result);
    }

    default void error(String code, String message, Object details) {
        b(code, message, details);
    }

    default void notImplemented() {
        a();
    }
}
