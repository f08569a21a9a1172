package app.bridge;

/** A callback that receives a result (see n2.ValueReceiver). */
public class a_2 extends n2.ValueReceiver {
}
