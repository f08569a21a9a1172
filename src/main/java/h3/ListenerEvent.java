package h3;

/** An event that a listener set hands to each of its listeners. */
public interface ListenerEvent {
    void sendTo(Object listener);
}
