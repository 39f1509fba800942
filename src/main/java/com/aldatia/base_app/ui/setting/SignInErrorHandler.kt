/*
 * Passes a failed sign-in response to the activity's handleLoginResult with the flag set to true
 * and does nothing else.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import kotlin.jvm.functions.Function1
import unnamed.Resource

class SignInErrorHandler(private val activity: AldatiaBaseActivity) : Function1<Resource.Error<UserInfoResponse>, Unit> {
    override fun invoke(it: Resource.Error<UserInfoResponse>) {
        activity.handleLoginResult(it, true)
    }
}
