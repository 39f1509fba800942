package org.gallarel.android.sdk.internal.session

import android.content.Context
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.SessionParamsStore

/**
 * Keeps one [DefaultSession] per signed-in user for the whole process, so every caller works with the
 * same session object and its running sync.
 */
internal class SessionManager(
        private val context: Context,
        private val matrixConfiguration: MatrixConfiguration,
        private val sessionParamsStore: SessionParamsStore
) {
    fun getOrCreateSession(sessionParams: SessionParams): Session {
        return synchronized(Companion) {
            sessions.getOrPut(DefaultSession.sessionIdOf(sessionParams.userId)) {
                DefaultSession(context, matrixConfiguration, sessionParams, sessionParamsStore)
            }
        }
    }

    companion object {
        /** The sessions created in this process, by session id. */
        private val sessions = HashMap<String, DefaultSession>()

        /** The session [sessionId] if this process created it, for the SDK's workers. */
        @Synchronized
        fun getSession(sessionId: String): DefaultSession? = sessions[sessionId]

        /** Forgets the session [sessionId], once it has been signed out. */
        @Synchronized
        fun releaseSession(sessionId: String) {
            sessions.remove(sessionId)
        }
    }
}
