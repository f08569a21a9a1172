package qb;

/** A callback that receives a result (see n2.ValueReceiver). */
public class e_2 extends n2.ValueReceiver {
}
