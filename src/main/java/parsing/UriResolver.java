package parsing;

import android.net.Uri;

import java.io.IOException;

/** Turns what was loaded from a URI into its content. */
public interface UriResolver {
    Object resolveUri(Uri uri, sources.LoadInput input) throws IOException;
}
