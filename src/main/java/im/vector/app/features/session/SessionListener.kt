package im.vector.app.features.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import im.vector.app.core.extensions.postLiveEvent
import im.vector.app.core.utils.LiveEvent
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.Session
import timber.log.Timber

/**
 * Listens to the signed-in session (ActiveSessionHolder adds it) and passes the session-wide
 * failures on to the screen in front, which tells the user.
 */
class SessionListener : Session.Listener {

    private val _globalErrorLiveData = MutableLiveData<LiveEvent<GlobalError>>()
    val globalErrorLiveData: LiveData<LiveEvent<GlobalError>>
        get() = _globalErrorLiveData

    override fun onGlobalError(session: Session, globalError: GlobalError) {
        Timber.w("## Global error on the session: $globalError")
        _globalErrorLiveData.postLiveEvent(globalError)
    }
}
