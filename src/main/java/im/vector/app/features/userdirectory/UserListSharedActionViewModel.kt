package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries [UserListSharedAction]s from the screens of a user picker to their activity; one
 * instance lives in the activity.
 */
class UserListSharedActionViewModel : VectorSharedActionViewModel<UserListSharedAction>()
