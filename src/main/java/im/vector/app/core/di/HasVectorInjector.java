package im.vector.app.core.di;

/**
 * Implemented by the application: activities and other context holders cast
 * {@code getApplication()} to it to reach the application-wide {@link VectorComponent}.
 */
public interface HasVectorInjector {
    VectorComponent injector();
}
