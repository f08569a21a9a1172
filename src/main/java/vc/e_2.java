package vc;

import java.util.NoSuchElementException;

/** A flow whose block sends its elements from a producer scope: a runs the block in a scope, f collects. */
public class e_2 implements uc.g_2 {
    public final kotlin.jvm.functions.Function2 b;

    public e_2(kotlin.jvm.functions.Function2 b) {
        this.b = b;
    }

    public Object collectTo(tc.u_2 scope, xb.c_2 continuation) {
        return b.invoke(scope, continuation);
    }

    /**
     * Starts the block (lambda 14) in a producer that is a child of the collecting job, so cancelling
     * that job closes it, then emits each element sent until the channel closes.
     */
    @Override
    public Object collect(uc.h_2 collector, xb.c_2 continuation) {
        Object context = continuation.getContext();
        tc.u_2 producer = new tc.u_2(context instanceof rc.t1 ? (rc.t1) context : null);
        producer.start(new app.camera.CameraSuspendLambda(this, null, 14));
        Emit emit = new Emit(producer, collector, continuation);
        Object result = emit.run(kotlin.Unit.INSTANCE);
        o0.g_2.throwOnFailure(result);
        return result;
    }

    static final class Emit implements xb.c_2 {
        final tc.u_2 producer;
        final uc.h_2 collector;
        final xb.c_2 done;
        boolean receiving;

        Emit(tc.u_2 producer, uc.h_2 collector, xb.c_2 done) {
            this.producer = producer;
            this.collector = collector;
            this.done = done;
        }

        @Override
        public Object getContext() {
            return done.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            result = run(result);
            if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                done.resumeWith(result);
            }
        }

        /** Alternates receive and emit; a receive that fails on the closed channel ends the collection. */
        Object run(Object result) {
            try {
                while (true) {
                    o0.g_2.throwOnFailure(result);
                    if (receiving) {
                        receiving = false;
                        result = collector.emit(result, this);
                    } else {
                        receiving = true;
                        result = producer.channel.receive(this);
                    }
                    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
            } catch (Throwable e) {
                if (receiving && e instanceof NoSuchElementException) {
                    return kotlin.Unit.INSTANCE;
                }
                producer.cancel(null);
                return new tb.g_2(e);
            }
        }
    }
}
