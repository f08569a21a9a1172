package app.camera;

/**
 * Suspend blocks with one captured target, run as block(scope, continuation); kind picks the body.
 * Kinds 1 and 4 are the close action and the expiry of an ObservableState used as a scope-bound lock.
 */
public class SuspendTask implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final xb.Continuation completion;
    public final int kind;

    public SuspendTask(Object target, xb.Continuation completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 1:
                ((kotlin.jvm.functions.Function0) ((ObservableState) this.target).listenerMap).invoke();
                return kotlin.Unit.INSTANCE;
            case 4: {
                ObservableState state = (ObservableState) this.target;
                synchronized (state.lock) {
                    // Held again (version counts the holders) or closed meanwhile: nothing to do.
                    if (state.dispatching || state.version != 0) {
                        return kotlin.Unit.INSTANCE;
                    }
                    state.listeners = null;
                    state.dispatching = true;
                }
                ((kotlin.jvm.functions.Function0) state.listenerMap).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                // A pipeline stage's task (DispatchTask kind 5).
                ((app.pipeline.PipelineStage) this.target).task.run();
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
