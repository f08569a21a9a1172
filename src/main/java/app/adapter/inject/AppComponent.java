package app.adapter.inject;

import app.pipe.compat.MetadataLookup;
import app.pipe.config.ConfigBundle;

/**
 * The app's camera bindings: config holds the context (first), an ExecutorHolder (second), the
 * PipeHost (third), a BoundCallback (fourth), the CameraEnumerator (fifth) and the ThreadConfig
 * (sixth).
 */
public final class AppComponent {
    public final ConfigBundle config;
    private final MetadataLookup lookup;

    public AppComponent(ConfigBundle config, MetadataLookup lookup) {
        this.config = config;
        this.lookup = lookup;
    }

    public MetadataLookup metadataLookup() {
        return lookup;
    }
}
