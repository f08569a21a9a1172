package app.camera;

/** Suspend blocks with one captured target; kind 1 runs the close action of an ObservableState. */
public final class SuspendAction implements hc.p_2 {
    public final Object target;
    public final xb.c_2 completion;
    public final int kind;

    public SuspendAction(Object target, xb.c_2 completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        switch (this.kind) {
            case 1:
                ((hc.a_2) ((ObservableState) this.target).listenerMap).a();
                break;
        }
        return tb.m_2.a;
    }
}
