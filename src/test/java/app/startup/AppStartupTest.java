/*
 * Checks AppStartup's discovery and initialization of androidx.startup initializers. Metadata keys
 * whose value is the startup marker string and whose class is an Initializer are collected; each
 * one is created once, after its dependencies, and its result is cached in initializedComponents.
 * A dependency cycle, a throwing create and an unknown class name each surface as a
 * StartupException. Small Init subclasses declare their dependencies through the constructor and
 * log their name to a shared static list.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
    /**
     * Static, so it records creation order across all initializers; startup() clears it each time.
     */
    static final List<String> created = new ArrayList<>();

    public static class Init implements Initializer {
        final List<Class<? extends Initializer>> deps;

        @SafeVarargs
        Init(Class<? extends Initializer>... deps) {
            // Dependencies are fixed when constructed and cannot be changed.
            this.deps = List.of(deps);
        }

        public List<Class<? extends Initializer>> dependencies() {
            return deps;
        }

        public Object create(Context context) {
            // The simple class name is both recorded and returned, so the cached result can be
            // checked by name.
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }
    }

    public static class First extends Init {
    }

    public static class Second extends Init {
        public Second() {
            super(First.class);
        }
    }

    /**
     * CycleA and CycleB depend on each other to trigger cycle detection.
     */
    public static class CycleA extends Init {
        public CycleA() {
            super(CycleB.class);
        }
    }

    public static class CycleB extends Init {
        public CycleB() {
            super(CycleA.class);
        }
    }

    public static class Failing extends Init {
        @Override
        public Object create(Context context) {
            throw new IllegalStateException("boom");
        }
    }

    private static AppStartup startup() {
        created.clear();
        return new AppStartup(RuntimeEnvironment.getApplication());
    }

    // Only keys marked with the startup string count; each initializer runs once, after its
    // dependency, and later calls get the cached result.
    @Test
    public void discoversMarkedInitializersAndRunsEachOnceInOrder() {
        AppStartup startup = startup();
        Bundle metadata = new Bundle();
        metadata.putString(Second.class.getName(), "androidx.startup");
        metadata.putString(First.class.getName(), "androidx.startup");
        // String is marked but is not an Initializer, and Failing carries a different value, so
        // only First and Second are kept.
        metadata.putString(String.class.getName(), "androidx.startup");
        metadata.putString(Failing.class.getName(), "something else");
        startup.discoverInitializers(metadata);

        // First is created before Second because Second depends on it, whatever the bundle order.
        assertEquals(List.of("First", "Second"), created);
        assertEquals(2, startup.initializerClasses.size());
        assertEquals("First", startup.initializedComponents.get(First.class));
        // A later call returns the cached "Second" without creating it again, so the count stays
        // at 2.
        assertEquals("Second", startup.initializeComponent(Second.class, new HashSet<>()));
        assertEquals(2, created.size());
    }

    @Test
    public void reportsCyclesAndWrapsFailures() {
        AppStartup startup = startup();
        try {
            startup.initializeComponent(CycleA.class, new HashSet<>());
            fail();
        } catch (StartupException e) {
            Throwable root = e;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            // The cycle message sits on the innermost cause, below any wrapping exceptions.
            assertEquals("Cannot initialize " + CycleA.class.getName() + ". Cycle detected.", root.getMessage());
        }
        try {
            startup.initializeComponent(Failing.class, new HashSet<>());
            fail();
        } catch (StartupException e) {
            // A throwing create is wrapped, with the original exception kept as the cause.
            assertEquals("boom", e.getCause().getMessage());
        }
        Bundle unknown = new Bundle();
        unknown.putString("no.such.Initializer", "androidx.startup");
        try {
            startup.discoverInitializers(unknown);
            fail();
        } catch (StartupException e) {
            // An unloadable class name is wrapped around a ClassNotFoundException.
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
        // No failed initializer leaves a cached result.
        assertTrue(startup.initializedComponents.isEmpty());
    }
}
