package org.gallarel.android.sdk.api.session.call

import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import org.gallarel.android.sdk.api.session.room.model.call.CallNegotiateContent
import org.gallarel.android.sdk.api.session.room.model.call.CallRejectContent
import org.gallarel.android.sdk.api.session.room.model.call.CallReplacesContent
import org.gallarel.android.sdk.api.session.room.model.call.CallSelectAnswerContent

/**
 * Told of the `m.call.*` events the other party of a call sends, as the sync brings them. The user's own
 * events and those of calls the session does not know (but invites) are not passed on.
 */
interface CallListener {
    /** Someone calls the user: [mxCall] is the new incoming call. */
    fun onCallInviteReceived(mxCall: MxCall, callInviteContent: CallInviteContent)

    fun onCallAnswerReceived(callAnswerContent: CallAnswerContent)

    fun onCallSelectAnswerReceived(callSelectAnswerContent: CallSelectAnswerContent)

    fun onCallCandidatesReceived(mxCall: MxCall, candidates: List<CallCandidate>)

    /** The other party holds or takes back the call with a new session description. */
    fun onCallNegotiateReceived(callNegotiateContent: CallNegotiateContent)

    fun onCallRejectReceived(callRejectContent: CallRejectContent)

    fun onCallHangupReceived(callHangupContent: CallHangupContent)

    /** The other party hands the call over to another user or room. */
    fun onCallReplacesReceived(callReplacesContent: CallReplacesContent)
}
