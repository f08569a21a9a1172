package l3;

/** A state update: kind 2 replaces the state with value a. */
public final class StateUpdate implements kotlin.jvm.functions.Function1 {
    public final int a;

    public StateUpdate(int a, int kind) {
        this.a = a;
    }

    @Override
    public Object invoke(Object state) {
        return a;
    }
}
