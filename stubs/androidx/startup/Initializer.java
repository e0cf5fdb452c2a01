// Stand-in for AndroidX Startup's Initializer: a component that AppStartup creates once, after the ones it depends on.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    // The initializers that must run before this one.
    List<Class<? extends Initializer>> dependencies();

    // Initializes the component; AppStartup caches the result.
    Object create(Context context);
}
