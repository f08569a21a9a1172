package vc;

import java.util.NoSuchElementException;

/** A flow whose block sends its elements from a producer scope: collectTo runs the block in a scope, collect collects. */
public class ChannelFlow implements uc.Flow {
    public final kotlin.jvm.functions.Function2 block;

    public ChannelFlow(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    public Object collectTo(tc.ProducerScope scope, xb.Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    /**
     * Starts the block (lambda 14) in a producer that is a child of the collecting job, so cancelling
     * that job closes it, then emits each element sent until the channel closes.
     */
    @Override
    public Object collect(uc.FlowCollector collector, xb.Continuation continuation) {
        Object context = continuation.getContext();
        tc.ProducerScope producer = new tc.ProducerScope(context instanceof rc.JobCoroutine ? (rc.JobCoroutine) context : null);
        producer.start(new app.camera.CameraSuspendLambda(this, null, 14));
        Emit emit = new Emit(producer, collector, continuation);
        Object result = emit.run(kotlin.Unit.INSTANCE);
        o0.ResultChecks.throwOnFailure(result);
        return result;
    }

    static final class Emit implements xb.Continuation {
        final tc.ProducerScope producer;
        final uc.FlowCollector collector;
        final xb.Continuation done;
        boolean receiving;

        Emit(tc.ProducerScope producer, uc.FlowCollector collector, xb.Continuation done) {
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
                    o0.ResultChecks.throwOnFailure(result);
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
                return new tb.Failure(e);
            }
        }
    }
}
