package app.inject;

/** The same provider as app.di.Provider, under the name the camera components use. */
public interface Provider extends app.di.Provider {
}
