package tc;

/** A producer scope: a job whose block sends into its channel, which closes when the job ends, with the failure of a failed or cancelled one. */
public class ProducerScope extends rc.JobCoroutine {
    public final UnboundedChannel channel = new UnboundedChannel();

    public ProducerScope(rc.JobCoroutine parent) {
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
            channel.close(result instanceof tb.Failure ? ((tb.Failure) result).exception : null);
        }
    }
}
