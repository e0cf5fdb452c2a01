// Stand-in for AndroidX Startup's Initializer: a component that AppStartup creates once, after the ones it depends on.
package app.startup;

import android.content.Context;

import java.util.List;

public interface b_2 {
    // The initializers that must run before this one.
    List<Class<? extends b_2>> a();

    // Initializes the component; AppStartup caches the result.
    Object b(Context context);
}
