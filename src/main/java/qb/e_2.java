package qb;

/** A callback that receives a result (see n2.a_2). */
public class e_2 extends n2.a_2 {
}
