package x;

/** A query of which stream combinations a camera supports (y.CombinationQueryAnswerer answers it). */
public interface CombinationQuery {
}
