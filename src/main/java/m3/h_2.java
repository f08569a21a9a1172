package m3;

/** Keeps the state that a player's analytics events report: last error o, load data w, counters y and z. */
public final class h_2 implements b_2 {
    public e3.j0_2 o;
    public Object w;
    public int y;
    public int z;
}
