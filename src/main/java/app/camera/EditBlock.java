package app.camera;

/**
 * Suspend blocks over a captured function transform; kind 1 edits preferences: the function changes
 * a copy of the data, and the copy becomes the new data.
 */
public final class EditBlock extends zb.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 transform;
    public final int kind;
    public Object data;

    public EditBlock(kotlin.jvm.functions.Function1 transform, xb.Continuation completion, int kind) {
        super(2, completion);
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public xb.Continuation create(Object value, xb.Continuation completion) {
        EditBlock block = new EditBlock(transform, completion, kind);
        block.data = value;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        o0.ResultChecks.throwOnFailure(result);
        v2.MutablePreferences copy = new v2.MutablePreferences();
        if (data != null) {
            copy.preferencesMap.putAll(((v2.MutablePreferences) data).preferencesMap);
        }
        transform.invoke(copy);
        return copy;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        return ((EditBlock) create(data, (xb.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
