// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor: reads a version from a Context.
package com.google.firebase.platforminfo;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
