package im.vector.app.core.platform

/**
 * Marks the one-off events a [VectorViewModel] sends to its screen, such as a failure to show or a
 * screen to open. Unlike the state they are delivered once and not replayed.
 */
interface VectorViewEvents
