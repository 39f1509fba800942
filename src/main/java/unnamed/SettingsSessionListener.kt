package unnamed

import androidx.preference.Preference
import com.zhuinden.monarchy.Monarchy
import im.vector.app.core.preference.VectorPreference
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment
import io.sentry.SentryLevel
import io.sentry.Session
import kotlin.jvm.internal.Ref

/**
 * Callback holder shared by a session update, a realm transaction and a preference change;
 * the meaning of the three captured values depends on the callback that is invoked.
 */
class SettingsSessionListener(val first: Any, val second: Any, val third: Any) :
        Preference.OnPreferenceChangeListener, io.sentry.android.core.a.a_2, Monarchy.RealmBlock {

    /**
     * Here first is the client, second the event and third the hint.
     */
    override fun a(session: Session?) {
        val client = first as io.sentry.i
        val event = second as io.sentry.l
        val hint = third as EventHint
        var crashedOrErrored = false
        if (session != null) {
            // The event counts as a crash when any of its exceptions is marked as not handled
            var hasUnhandled = false
            val exceptions = event.b_5
            if (exceptions != null) {
                for (entry in exceptions.values) {
                    val handled = entry.mechanism?.handled
                    // A mechanism with no handled value does not count as unhandled.
                    if (handled != null && !handled) {
                        hasUnhandled = true
                        break
                    }
                }
            }
            var error: String? = null
            var state: Session.State? = if (hasUnhandled) Session.State.Crashed else null
            // The flag is also set by event.c() when no exception is unhandled.
            if (Session.State.Crashed == state || event.c()) {
                crashedOrErrored = true
            }
            val headers = event.a_5?.values
            // Only the exact lowercase "user-agent" header key is looked up.
            val userAgent: String? = if (headers != null && headers.containsKey("user-agent")) {
                headers["user-agent"]
            } else {
                null
            }
            val hintValue = Hints.unwrap(hint)
            // An abnormal hint replaces any Crashed state and supplies the error text.
            if (hintValue is AbnormalHint) {
                error = hintValue.mechanism()
                state = Session.State.Abnormal
            }
            // The session gets an end date only when c returns true and the hint is a
            // SessionEndHint.
            if (session.c(state, userAgent, crashedOrErrored, error) &&
                    SessionEndHint::class.java.isInstance(Hints.unwrap(hint))) {
                session.b(DateUtils.currentDate())
            }
        } else {
            // With no session, nothing is updated; the call is only logged.
            client.a_4.logger.i(SentryLevel.INFO, "Session is null on scope.withSession")
        }
    }

    /**
     * first receives the result, second supplies roomId, third the userId; the result is null when
     * no record matches.
     */
    override fun doWithRealm(realm: io.realm.Realm) {
        @Suppress("UNCHECKED_CAST")
        val eventIdRef = first as Ref.ObjectRef<String?>
        val finder = second as UserEventFinder
        val userId = third as String
        val record = EventQueries.where(realm, finder.roomId, userId).i() as EventRecord?
        eventIdRef.element = record?.eventId
    }

    /**
     * The three captured values are cast and forwarded in fixed order; other types throw
     * ClassCastException.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return VectorSettingsAdvancedNotificationPreferenceFragment.handlePreferenceChange(
                first as NotificationSetting,
                second as VectorSettingsAdvancedNotificationPreferenceFragment,
                third as VectorPreference,
                preference,
                newValue
        )
    }
}
