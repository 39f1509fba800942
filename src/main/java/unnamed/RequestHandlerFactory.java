package unnamed;
import dagger.internal.Factory;

/**
 * Factory for creating RequestHandler instances.
 */
public interface RequestHandlerFactory {
    /**
     * Implementations decide whether each call gets a new handler. Nothing is cached by this
     * interface.
     */
    RequestHandler create(RequestParams2 params);
}
