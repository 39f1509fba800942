package im.vector.app.core.platform

/**
 * Marks the actions passed between the fragments of one activity through a
 * [VectorSharedActionViewModel].
 */
interface VectorSharedAction
