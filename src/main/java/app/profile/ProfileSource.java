package app.profile;

/**
 * An empty final class that declares no fields, constructors or methods.
 */
public final class ProfileSource {
}
