package app.tasks;

/** Runs a suspend block to its end on the calling thread, outside any coroutine scope. */
public final class TaskRunner {
    public static Object run(hc.p_2 block) {
        return block.f(null, null);
    }
}
