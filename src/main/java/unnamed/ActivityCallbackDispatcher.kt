package unnamed
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.functions.Function1 as ClickListener

import androidx.activity.result.ActivityResult
import com.airbnb.epoxy.EpoxyModel
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.zhuinden.monarchy.Monarchy
import im.vector.app.core.epoxy.LoadingItem
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.utils.handleActivityResult
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import io.sentry.SentryLevel
import io.sentry.clientreport.DiscardReason
import java.io.File
import kotlin.jvm.internal.Ref
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.Timeline

/**
 * Compact implementation of common callbacks.
 */
class ActivityCallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : AldatiaActivityResult.OnActivityResult, ModelStateListener,
    OnHideListener, ResultCallbacks.Listener, TransactionBinder, Monarchy.RealmBlock {

    /**
     * The kind chosen at construction decides the branch, and target and payload must have the
     * types that branch casts to, or a ClassCastException is thrown. Kind 0 handles a single
     * permission result for a media picker, kind 1 handles a map of permission results, and any
     * other kind forwards to the ClickListener.
     */
    override fun onActivityResult(activityResult: Any?) {
        when (kind) {
            0 -> {
                val mediaType = target as SurveyFragment.MediaType
                val surveyFragment = payload as SurveyFragment
                val granted = activityResult as Boolean
                if (granted) {
                    when (mediaType) {
                        SurveyFragment.MediaType.IMAGE -> surveyFragment.launchImagePicker()
                        SurveyFragment.MediaType.AUDIO -> surveyFragment.launchAudioPicker()
                        SurveyFragment.MediaType.VIDEO -> surveyFragment.launchVideoPicker()
                        else -> {}
                    }
                } else {
                    // A denial sets the pending title, message and tag to empty strings.
                    surveyFragment.pendingTitle = ""
                    surveyFragment.pendingMessage = ""
                    surveyFragment.pendingTag = ""
                }
                // Audio is released after both a grant and a denial. A null controller skips the
                // release.
                val surveyController = surveyFragment.surveyController
                surveyController?.releaseAudio()
            }
            1 -> {
                val onDenied = target as Runnable?
                val onGranted = payload as Runnable?
                val perms = activityResult as Map<String, Boolean>?
                // Granted only when every requested permission was granted.
                val allGranted = perms != null && perms.values.all { it }
                // A null map counts as denied, but an empty map counts as granted because all() on
                // no values is true.
                if (allGranted) {
                    // Either runnable may be null, and then that outcome does nothing.
                    onGranted?.run()
                } else {
                    onDenied?.run()
                }
            }
            else -> {
                val clickListener = target as ClickListener
                val event = payload as String
                clickListener.handleActivityResult(event, activityResult as ActivityResult)
            }
        }
    }

    override fun onVisibilityStateChanged(position: Int, model: EpoxyModel<*>, boundObject: Any?) {
        TimelineEventController.onLoadingItemVisibilityChanged(
            target as TimelineEventController,
            payload as Timeline.Direction,
            model as LoadingItem_,
            boundObject as LoadingItem.Holder,
            position
        )
    }

    override fun accept(t: Any?) {
        // Only kind 5 goes to HttpConnection, and t may be null there. Every other kind records
        // the envelope as discarded with NETWORK_ERROR and ignores t.
        if (kind == 5) {
            HttpConnection.handleResult(target as HttpConnection, payload as File, t as Result?)
        } else {
            val task = target as ReportTransport.Task
            val env = payload as ReportEnvelope
            task.owner.client.clientReportRecorder.h(
                DiscardReason.NETWORK_ERROR,
                env
            )
        }
    }

    override fun bindTransaction(scope: io.sentry.g) {
        val sentryTransaction = target as TracingHub
        val transaction = payload as TracedTransaction
        // if the scope has no transaction set, we bind the transaction to the scope
        synchronized(scope.b_3) {
            // The outer lock makes the null check and the assignment one atomic step.
            if (scope.a_11 == null) {
                // JVM monitors are reentrant, so taking the lock already held here does not block.
                synchronized(scope.b_3) {
                    scope.a_11 = transaction
                }
            } else {
                // A transaction is already in the scope
                sentryTransaction.options.logger.i(
                    SentryLevel.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    transaction.getName()
                )
            }
        }
    }

    override fun doWithRealm(realm: io.realm.Realm) {
        // The callback returns nothing, so the result goes back through the ObjectRef and replaces
        // any earlier value.
        val discovered = target as Ref.ObjectRef<List<Event>?>
        val queryParams = payload as MessageQueryResult.QueryParams
        val receivedEvents = realm.createEventQuery("m.room.encrypted", queryParams.roomId)
            .q(
                "decryptionResultJson",
                "{*\"file\":*\"url\":*}"
            )
            .g()
            .map { it.toEvent(false) }

        // Events whose c() equals "m.sticker" are dropped from the result.
        discovered.element = receivedEvents.filterNot { it.c() == "m.sticker" }
    }
}
