package service;

/**
 * A proxy service: what its notification and binder read of it.
 */
public interface ServiceHost {
    ServiceData getData();
}
