package app.tasks;

/** Runs a suspend block to its end on the calling thread (runBlocking; rc.b0_2 does the work). */
public final class TaskRunner {
    public static Object run(kotlin.jvm.functions.Function2 block) {
        return rc.b0_2.runBlocking(null, block);
    }
}
