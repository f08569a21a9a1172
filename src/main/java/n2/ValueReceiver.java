package n2;

/** Receives a value: keeps the last one delivered in a. */
public class ValueReceiver {
    public Object a;

    public void b(Object value) {
        a = value;
    }
}
