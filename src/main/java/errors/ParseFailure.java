package errors;

import java.io.IOException;

/** Input that does not follow its format. */
public class ParseFailure extends IOException {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
