package app.di;

/** Builds or gives its object when asked: the ValueSource that the camera opener reads. */
public interface Provider extends inject.ValueSource {
}
