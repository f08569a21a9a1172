package platform;

/** One settings message sent to Dart, numbered by its generation. */
public final class SettingsConfig {
    public final int generation;

    public SettingsConfig(int generation) {
        this.generation = generation;
    }
}
