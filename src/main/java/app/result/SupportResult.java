package app.result;

/** Whether a configuration is supported: status 0 unknown, 1 supported, 2 not supported. */
public final class SupportResult {
    public final int status;

    public SupportResult(int status) {
        this.status = status;
    }
}
