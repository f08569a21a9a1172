package app.bridge;

/** A callback that receives a result (see n2.a_2). */
public class a_2 extends n2.a_2 {
}
