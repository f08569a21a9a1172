package k0;

/** An error held as the value of an observable. */
public final class m_2 {
    public final Throwable a;

    public m_2(Throwable a) {
        this.a = a;
    }
}
