package app.camera;

/** Options of a camera helper; UtilityHelpers made from them is kind 0. */
public final class Options {
}
