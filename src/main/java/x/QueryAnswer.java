package x;

/** A query's answer: a is 1 supported, 2 not supported, else unknown. */
public final class QueryAnswer {
    public final int a;

    public QueryAnswer(int a) {
        this.a = a;
    }
}
