/*
 * Base fragment that subscribes to a lifecycle-bound task status listener in onCreate and passes
 * each status to the subclass's onTaskStatusChanged, but only once the fragment is attached and
 * has a view. It keeps studyId across recreation through the saved state, writing it only when it
 * has been set and reading it back in onViewStateRestored. runSafelyOnUIThread runs an action at
 * once when the fragment is ready. Otherwise it hands the action to
 * VectorApplication.runOnUIThread and checks readiness again when it runs there.
 */
package com.aldatia.base_app.ui.base_fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.LifeCycleAwareTaskManagerListener

import im.vector.app.VectorApplication

/**
 * Abstract fragment that wires up listener for the lifecycle aware task manager
 *
 */
abstract class TaskManagingFragment : Fragment() {

    /**
     * Only ever set to true here, in onViewCreated, so readiness afterwards also depends on
     * activity and isAdded.
     */
    private var isViewCreated = false
    /**
     * -1 means no study; in that case the value is not written to the saved state.
     */
    var studyId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status callbacks go through safeRunOnUIThread, whose failure branch is empty, so a
        // status that arrives while the fragment is not ready is dropped.
        LifeCycleAwareTaskManagerListener(lifecycle) { status ->
            safeRunOnUIThread {
                onTaskStatusChanged(status)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (studyId != -1) {
            outState.putInt(KEY_STUDY_ID, studyId)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent, for example when studyId was
            // still -1 at save time.
            studyId = savedInstanceState.getInt(KEY_STUDY_ID, studyId)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    abstract fun onTaskStatusChanged(status: DataCollectionStatus)

    companion object {
        private const val KEY_STUDY_ID = "study_id"

        /**
         * Fragment specific implementation of safeRunOnUiThread
         *
         */
        fun TaskManagingFragment.safeRunOnUIThread(action: () -> Unit) {
            runSafelyOnUIThread ({}, action)
        }

        /** The same as fragment.safeRunOnUIThread(action), for callers outside a fragment. */
        @JvmName("safeRunOnUIThreadOf")
        fun safeRunOnUIThread(fragment: TaskManagingFragment, action: () -> Unit) {
            fragment.safeRunOnUIThread(action)
        }

    }

    /**
     * Checks if the activity, view and fragment are created
     * and if not runs the required code on the main thread
     *
     */
    fun runSafelyOnUIThread(failure: () -> Unit, action: () -> Unit) {
        if (!isAttachedAndReady()) {
            VectorApplication.runOnUIThread {
                // Checked again because the fragment may have detached between the post and the
                // run.
                if (!isAttachedAndReady()) {
                    failure.invoke()
                    return@runOnUIThread
                }
                action()
            }
        } else {
            // Already ready, so the action runs synchronously on the calling thread.
            action()
        }
    }

    fun isAttachedAndReady(): Boolean {
        return isViewCreated && activity != null && isAdded
    }

}
