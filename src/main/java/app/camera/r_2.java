package app.camera;

/**
 * Suspend blocks over a captured function a; kind 1 edits preferences: the function changes a copy
 * of the data b, and the copy becomes the new data.
 */
public final class r_2 extends zb.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 a;
    public final int kind;
    public Object b;

    public r_2(kotlin.jvm.functions.Function1 a, xb.Continuation completion, int kind) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public xb.Continuation create(Object value, xb.Continuation completion) {
        r_2 block = new r_2(a, completion, kind);
        block.b = value;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        o0.ResultChecks.throwOnFailure(result);
        v2.b_2 copy = new v2.b_2();
        if (b != null) {
            copy.b.putAll(((v2.b_2) b).b);
        }
        a.invoke(copy);
        return copy;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        return ((r_2) create(data, (xb.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
