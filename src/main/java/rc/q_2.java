package rc;

/** A deferred completed from outside: resumeWith gives it its value (or a tb.g_2 failure). */
public class q_2 extends t1 {
    public q_2(t1 parent) {
        super(null, parent);
    }
}
