package im.vector.app.features.login

import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the password the user just signed up or in with for a short while, so that a step right
 * after (such as setting up the keys of the account) can authenticate again without asking for it.
 * After [MAX_AGE_MILLIS] the password is forgotten.
 */
@Singleton
class ReAuthHelper @Inject constructor() {

    private var password: String? = null
    private var storedAt = 0L

    fun setData(data: String?) {
        synchronized(this) {
            password = data
            storedAt = SystemClock.elapsedRealtime()
        }
    }

    /**
     * The password set last, or null once it is older than [MAX_AGE_MILLIS].
     */
    fun data(): String? {
        synchronized(this) {
            if (SystemClock.elapsedRealtime() - storedAt > MAX_AGE_MILLIS) {
                password = null
            }
            return password
        }
    }

    companion object {
        const val MAX_AGE_MILLIS = 60_000L
    }
}
