// Stand-in for Firebase's ComponentContainer: hands out the value registered for a type.
package components;

public interface ComponentContainer {
    Object get(Class anInterface);
}
