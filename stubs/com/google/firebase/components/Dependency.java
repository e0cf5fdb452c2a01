// Stand-in for Firebase's Dependency: a needed type and whether it is required (1) or optional (0).
package com.google.firebase.components;

import java.util.Objects;

public final class Dependency {
    public final Class anInterface;
    public final int type;

    /**
     * Accepts a null interface, unlike Firebase, which refuses one.
     */
    private Dependency(Class anInterface, int type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    public static Dependency required(Class anInterface) {
        return new Dependency(anInterface, 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dependency && ((Dependency) o).anInterface == anInterface && ((Dependency) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(anInterface, type);
    }
}
