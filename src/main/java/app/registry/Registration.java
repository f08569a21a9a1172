package app.registry;

/** A change event handed to the registered listeners; it carries nothing they read. */
public final class Registration {
}
