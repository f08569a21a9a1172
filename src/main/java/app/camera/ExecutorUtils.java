/*
 * Static helpers for building threads and pools. They provide a shared default ThreadFactory from
 * Executors, a scheduled pool builder that refuses thread counts below one, and a factory of
 * NamedThreadFactory instances. THRESHOLDS is a fixed table of ten descending ints.
 */
package app.camera;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import qb.PreconditionFailures;

import r6.Atomics;

public abstract class ExecutorUtils {
    public static final int[] THRESHOLDS = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
    public static final ThreadFactory DEFAULT_THREAD_FACTORY;

    static {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        defaultThreadFactory.getClass();
        DEFAULT_THREAD_FACTORY = defaultThreadFactory;
    }


    public static final ScheduledExecutorService newScheduledPool(final ScheduledThreadFactory threadFactory, int threadCount) {
        // Zero or a negative count goes to PreconditionFailures.illegalArgument with a message. If
        // that call returns, the caller receives null.
        if (threadCount > 0) {
            ScheduledExecutorService pool = Executors.newScheduledThreadPool(threadCount, threadFactory);
            pool.getClass();
            return pool;
        }
        String message = "Threads (" + threadCount + ") must be > 0";
        PreconditionFailures.illegalArgument(message);
        return null;
    }

    public static final NamedThreadFactory newNamedThreadFactory(ThreadFactory threadFactory, String prefix) {
        threadFactory.getClass();
        // Each factory gets its own counter starting at 0. Because it is incremented before use,
        // the first thread is numbered 1 and named prefix plus "01".
        qc.AtomicInt counter = Atomics.atomic(0);
        return new NamedThreadFactory(threadFactory, prefix, counter);
    }
}
