package im.vector.app.features.home

import im.vector.app.core.platform.VectorSharedActionViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Carries [HomeActivitySharedAction]s from the chat home screen's fragments to [HomeActivity]; one
 * instance lives in the activity, for the signed-in [session].
 */
class HomeSharedActionViewModel(val session: Session) : VectorSharedActionViewModel<HomeActivitySharedAction>()
