package q5;

/** Reads the SEI messages of a video stream into the caption tracks c. */
public final class c0_2 {
    public final j4.b_2[] c;

    public c0_2(j4.b_2[] c) {
        this.c = c;
    }
}
