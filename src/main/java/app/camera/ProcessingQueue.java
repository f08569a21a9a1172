package app.camera;

/** A queue that processes its items: processor is a suspend lambda run once per item. */
public final class ProcessingQueue {
    public final Object processor;

    public ProcessingQueue(Object processor) {
        this.processor = processor;
    }
}
