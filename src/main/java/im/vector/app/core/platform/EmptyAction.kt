package im.vector.app.core.platform

/**
 * The action type of view models that take no actions.
 */
object EmptyAction : VectorViewModelAction
