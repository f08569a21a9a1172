package p;

import java.util.ArrayList;

/** Processes camera images: each one handed to it goes to its input edge c. */
public final class o0_2 {
    public final Edge c = new Edge();

    public static final class Edge {
        public final ArrayList<e0.j1_2> a = new ArrayList<>();

        public void j(e0.j1_2 image) {
            a.add(image);
        }
    }
}
