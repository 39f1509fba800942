package im.vector.app.features.spaces.people

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [SpacePeopleSharedAction]s from the member list of a space to its activity; one
 * instance lives in the activity.
 */
class SpacePeopleSharedActionViewModel : VectorSharedActionViewModel<SpacePeopleSharedAction>()
