package im.vector.app.core.platform

/**
 * Marks the actions a screen sends to its [VectorViewModel] through handle().
 */
interface VectorViewModelAction
