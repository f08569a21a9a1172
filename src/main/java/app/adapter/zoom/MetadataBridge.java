/*
 * Wraps one MetadataLookup, the type that AppComponent's metadataLookup returns.
 */
package app.adapter.zoom;

import app.pipe.compat.MetadataLookup;

public final class MetadataBridge {
    public final MetadataLookup lookup;

    public MetadataBridge(MetadataLookup lookup) {
        this.lookup = lookup;
    }
}
