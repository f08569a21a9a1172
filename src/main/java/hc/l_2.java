package hc;

/** A function of one argument (a suspend function of none takes its continuation here). */
public interface l_2 {
    Object b(Object obj);
}
