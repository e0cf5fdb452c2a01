// Stand-in for Firebase's Component: what a component provides, what it needs, its type and its factory.
package com.google.firebase.components;


import java.util.Collections;
import java.util.Set;

public final class Component {
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int type;
    public final ComponentFactory factory;

    Component(Set providedInterfaces, Set dependencies, int type, ComponentFactory factory) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class anInterface) {
        return new ComponentBuilder(anInterface);
    }
}
