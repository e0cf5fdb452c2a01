// Stand-in for Firebase's component lambda that always hands out one value (Component.intoSet / of).
package com.google.firebase.components;


public final class ConstantFactory implements ComponentFactory {
    public final Object value;

    // kind is the merged lambda's case number; every case here hands out the value.
    public ConstantFactory(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
