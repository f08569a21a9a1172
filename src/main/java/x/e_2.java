package x;

/** A query of which stream combinations a camera supports (y.h0_2 answers it). */
public interface e_2 {
}
