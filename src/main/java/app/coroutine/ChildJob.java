package app.coroutine;

import app.context.ContextSet;

/** A job under parent, or a root job when parent is null. */
public final class ChildJob extends ContextSet {
    public final JobHandle parent;

    public ChildJob(JobHandle parent) {
        this.parent = parent;
    }
}
