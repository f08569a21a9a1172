package h6;

/** Flow collectors by kind; kinds 0 and 4 keep the latest element in their holder. */
public final class HolderCollector implements uc.FlowCollector {
    public final int kind;
    public final z1.LatestValueHolder holder;

    public HolderCollector(int kind, z1.LatestValueHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, xb.Continuation continuation) {
        holder.value = value;
        return kotlin.Unit.INSTANCE;
    }
}
