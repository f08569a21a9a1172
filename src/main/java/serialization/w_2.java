package serialization;

/** A callback that receives a result (see n2.ValueReceiver). */
public class w_2 extends n2.ValueReceiver {
}
