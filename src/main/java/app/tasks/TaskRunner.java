package app.tasks;

/** Runs a suspend block to its end on the calling thread (runBlocking; rc.Builders does the work). */
public final class TaskRunner {
    public static Object run(kotlin.jvm.functions.Function2 block) {
        return rc.Builders.runBlocking(null, block);
    }
}
