package e3;

import java.util.List;

/** Listens to a player; a listener overrides the events it wants. */
public interface m0_2 {
    default void i(d0_2 metadata) {
    }

    default void B(e_2 attributes) {
    }

    default void u(g3.c_2 cues) {
    }

    default void w(f0_2 parameters) {
    }

    default void l(List cues) {
    }
}
