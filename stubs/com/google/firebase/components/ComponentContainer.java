// Stand-in for Firebase's ComponentContainer: hands out the value registered for a type.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class anInterface);
}
