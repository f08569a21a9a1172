package z1;

/** Holds the latest value collected into it. */
public class a_2 {
    public volatile Object a;
}
