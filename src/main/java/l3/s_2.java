package l3;

/** A state update: kind 2 replaces the state with value a. */
public final class s_2 implements kotlin.jvm.functions.Function1 {
    public final int a;

    public s_2(int a, int kind) {
        this.a = a;
    }

    @Override
    public Object invoke(Object state) {
        return a;
    }
}
