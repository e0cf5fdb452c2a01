// Stand-in for Firebase's ComponentFactory: makes a component's value from the container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
