package im.vector.app.core.platform

/**
 * The event type of view models that send no events.
 */
object EmptyViewEvents : VectorViewEvents
