package app.pipeline;

/** A stage of a processing pipeline; DispatchTask kind 5 runs its task as a suspend block. */
public final class PipelineStage {
    public final Runnable task;

    public PipelineStage(Runnable task) {
        this.task = task;
    }
}
