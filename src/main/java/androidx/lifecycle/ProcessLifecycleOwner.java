package androidx.lifecycle;

/**
 * The process's lifecycle owner: b counts started activities, c resumed ones; d and e record that
 * ON_PAUSE and ON_STOP were sent; g is its registry.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final LifecycleRegistry g = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return g;
    }
}
