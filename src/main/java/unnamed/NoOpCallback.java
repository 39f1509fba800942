package unnamed;

/**
 * Implements GestureCropState.Callback and adds no members of its own.
 */
public final class NoOpCallback implements GestureCropState.Callback {}
