package unnamed;

/**
 * Implements CallbackRegistry.Callback and adds no members of its own.
 */
public final class NoOpCallback implements CallbackRegistry.Callback {}
