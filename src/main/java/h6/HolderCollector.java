package h6;

/** Flow collectors by kind; kinds 0 and 4 keep the latest element in their holder b. */
public final class HolderCollector implements uc.FlowCollector {
    public final int w;
    public final z1.LatestValueHolder b;

    public HolderCollector(int w, z1.LatestValueHolder b) {
        this.w = w;
        this.b = b;
    }

    @Override
    public Object emit(Object value, xb.Continuation continuation) {
        b.a = value;
        return kotlin.Unit.INSTANCE;
    }
}
