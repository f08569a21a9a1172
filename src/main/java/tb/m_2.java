package tb;

/** The unit value: what a function that gives nothing returns. */
public final class m_2 {
    public static final m_2 a = new m_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
