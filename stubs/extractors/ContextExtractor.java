// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor: reads a version from a Context.
package extractors;

import android.content.Context;

public interface ContextExtractor {
    String extract(Context context);
}
