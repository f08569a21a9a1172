package app.decoder;

/** Where a decoder's input samples come from. */
public interface SampleSource {
}
