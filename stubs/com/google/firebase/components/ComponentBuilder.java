// Stand-in for Firebase's Component.Builder: collects dependencies, type (0 value, 1 set) and factory.
package com.google.firebase.components;



import java.util.HashSet;
import java.util.Set;

public final class ComponentBuilder {
    private final Set providedInterfaces = new HashSet();
    private final Set dependencies = new HashSet();
    public int type;
    public ComponentFactory factory;

    ComponentBuilder(Class anInterface) {
        providedInterfaces.add(anInterface);
    }

    public ComponentBuilder add(Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    /**
     * Unlike Firebase, which throws when no factory was set, this builds without that check.
     */
    public Component build() {
        return new Component(providedInterfaces, dependencies, type, factory);
    }
}
