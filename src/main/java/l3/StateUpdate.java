package l3;

/** A state update: kind 2 replaces the state with value. */
public final class StateUpdate implements kotlin.jvm.functions.Function1 {
    public final int value;

    public StateUpdate(int value, int kind) {
        this.value = value;
    }

    @Override
    public Object invoke(Object state) {
        return value;
    }
}
