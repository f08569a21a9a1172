package app.pipe.inject;

/** The pipe's context; component is the PipeComponent that made it. */
public final class PipeContext {
    public final Object component;

    public PipeContext(Object component) {
        this.component = component;
    }
}
