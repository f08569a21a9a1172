package tc;

/** A producer scope: a job whose block sends into its channel, which closes when the job ends, with the failure of a failed or cancelled one. */
public class u_2 extends rc.t1 {
    public final h_2 channel = new h_2();

    public u_2(rc.t1 parent) {
        super(null, parent);
        if (!isActive()) {
            channel.close(null);
        }
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result);
        // Null only while a cancelled parent ends this job inside the super constructor.
        if (channel != null) {
            channel.close(result instanceof tb.g_2 ? ((tb.g_2) result).exception : null);
        }
    }
}
