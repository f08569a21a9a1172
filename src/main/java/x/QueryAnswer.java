package x;

/** A query's answer: status is 1 supported, 2 not supported, else unknown. */
public final class QueryAnswer {
    public final int status;

    public QueryAnswer(int status) {
        this.status = status;
    }
}
