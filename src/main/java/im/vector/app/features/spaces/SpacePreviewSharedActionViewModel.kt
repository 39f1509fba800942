package im.vector.app.features.spaces

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [SpacePreviewSharedAction]s from the space preview to its activity; one instance lives
 * in the activity.
 */
class SpacePreviewSharedActionViewModel : VectorSharedActionViewModel<SpacePreviewSharedAction>()
