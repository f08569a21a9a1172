package serialization;

/** A callback that receives a result (see n2.a_2). */
public class w_2 extends n2.a_2 {
}
