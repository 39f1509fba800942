/*
 * Preference-screen counterpart that registers a lifecycle-bound task status listener and passes
 * each status straight to onTaskStatusChanged, with no UI-thread hop or readiness check. onCreate
 * is final, so subclasses cannot skip the registration.
 */
package com.aldatia.base_app.ui.base_fragments

import android.os.Bundle

import androidx.preference.PreferenceFragmentCompat

import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.LifeCycleAwareTaskManagerListener

/**
 * Abstract preference fragment that mainly binds with the lifecycle aware task manager
 *
 */
abstract class TaskManagingPreferenceFragment : PreferenceFragmentCompat() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LifeCycleAwareTaskManagerListener(lifecycle) { status ->
            onTaskStatusChanged(status)
        }
    }

    abstract fun onTaskStatusChanged(status: DataCollectionStatus)

}
