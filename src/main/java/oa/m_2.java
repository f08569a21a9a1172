package oa;

/** Holds x, the count of elements still to be handled. */
public final class m_2 {
    public final Object x;

    public m_2(Object x) {
        this.x = x;
    }
}
