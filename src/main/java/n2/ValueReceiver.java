package n2;

/** Receives a value: keeps the last one delivered in value. */
public class ValueReceiver {
    public Object value;

    public void receive(Object value) {
        this.value = value;
    }
}
