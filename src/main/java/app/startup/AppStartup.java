package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import com.solrenia.bilsp.finway.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers startup components from metadata and initializes each one once, after its
 * dependencies. Each result is cached per class.
 */
public final class AppStartup {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    public static volatile AppStartup instance;
    public static final Object lock = new Object();

    public final Context context;
    public final HashSet<Class<? extends Initializer>> initializerClasses;
    public final HashMap<Class<? extends Initializer>, Object> initializedComponents;

    public AppStartup(Context context) {
        // Keeps only the application context, so the process-wide singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.initializerClasses = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static AppStartup getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppStartup(context);
                }
            }
        }
        return instance;
    }

    // Collects the metadata keys tagged with the startup marker string and initializes each listed class.
    public final void discoverInitializers(Bundle metadata) {
        String startupTag = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> discoveredClasses = new HashSet<>();
                Iterator<String> iterator = metadata.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // A key counts only when its value equals the marker string, and the key
                    // itself must be a fully qualified class name. One name that fails to load
                    // aborts the whole pass.
                    if (startupTag.equals(metadata.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        // Listed classes that do not implement Initializer are skipped silently.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            initializerClasses.add((Class<? extends Initializer>) clazz);
                        }
                    }
                }
                for (Class<? extends Initializer> initializerClass : initializerClasses) {
                    initializeComponent(initializerClass, discoveredClasses);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Depth-first initialization. initializing holds the classes on the current call path, so
     * meeting one of them again means a dependency cycle.
     */
    public final Object initializeComponent(Class<? extends Initializer> component, HashSet<Class<?>> initializing) {
        Object result;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (!initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs an accessible no-argument constructor. Any failure here is wrapped in
                    // StartupException, including a cycle error thrown by a nested dependency call.
                    Initializer componentInstance = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer>> dependencies = componentInstance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer> dependency : dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // Every dependency has been initialized before create runs.
                    result = componentInstance.create(context);
                    // Taken off the in-progress path only after create succeeds.
                    initializing.remove(component);
                    // Later calls return this cached result without creating the component again.
                    initializedComponents.put(component, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = initializedComponents.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
