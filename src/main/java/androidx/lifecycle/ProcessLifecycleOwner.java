package androidx.lifecycle;

/**
 * The process's lifecycle owner: startedCounter counts started activities, resumedCounter resumed
 * ones; pauseSent and stopSent record that ON_PAUSE and ON_STOP were sent.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }
}
