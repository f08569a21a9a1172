package sb;

/** The same provider as app.di.Provider, under the name the camera threads use. */
public interface a_2 extends app.di.Provider {
}
