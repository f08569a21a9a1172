package sources;

/** The loaded input that a resolver reads. */
public interface LoadInput {
}
