package app.camera;

/** A queue that processes its items: c is the processor, a suspend lambda run once per item. */
public final class ProcessingQueue {
    public final Object c;

    public ProcessingQueue(Object c) {
        this.c = c;
    }
}
