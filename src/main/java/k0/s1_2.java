package k0;

import java.util.concurrent.Executor;

/** An observable value: n adds an observer, j removes it, l gives a future of the current value. */
public interface s1_2 {
    void n(Executor executor, r1_2 observer);

    void j(r1_2 observer);

    z8.d_2 l();
}
