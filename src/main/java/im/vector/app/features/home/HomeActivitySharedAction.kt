package im.vector.app.features.home

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the screens shown in [HomeActivity] ask of it.
 */
sealed class HomeActivitySharedAction : VectorSharedAction {
    /** Back to the study app's home screen. */
    object OpenStudyHome : HomeActivitySharedAction()

    /** Opens the drawer (who is signed in, settings, spaces). */
    object OpenDrawer : HomeActivitySharedAction()
}
