package org.gallarel.android.sdk.internal.session.call

import androidx.lifecycle.MutableLiveData

/**
 * Holds the calls of the session that are going on, as a live list the call managers read and post to;
 * the list has no value until the first call is posted.
 */
internal class ActiveCallHandler {

    private val activeCallListLiveData = MutableLiveData<List<Any>>()

    @JvmName("b")
    fun getActiveCallsLiveData(): MutableLiveData<List<Any>> = activeCallListLiveData
}
