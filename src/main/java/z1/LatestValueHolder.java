package z1;

/** Holds the latest value collected into it. */
public class LatestValueHolder {
    public volatile Object value;
}
