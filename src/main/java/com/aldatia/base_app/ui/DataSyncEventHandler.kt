package com.aldatia.base_app.ui

import android.view.View
import com.aldatia.base_app.data.UploadEvent
import com.aldatia.base_app.data.UploadStatus

/**
 * Every progress status restarts the sync animation, and UPLOAD_FINISHED resets the icon. Unlisted
 * statuses are ignored.
 */
class DataSyncEventHandler(private val activity: HomeActivity) : (UploadEvent) -> Unit {
    override fun invoke(event: UploadEvent) {
        when (event.status) {
            UploadStatus.UPLOAD_STARTED -> {
                activity.startDataSyncAnimation()
            }
            UploadStatus.SURVEY_RESPONSES_UPLOADED -> {
                // Update data sync icon when there is change in upload status.
                activity.startDataSyncAnimation()
            }
            UploadStatus.SURVEY_MEDIA_FILES_UPLOADED -> {
                // Update data sync icon when there is change in upload status.
                activity.startDataSyncAnimation()
            }
            UploadStatus.DATA_FILES_UPLOADED -> {
                // Update data sync icon when there is change in upload status.
                activity.startDataSyncAnimation()
            }
            UploadStatus.FILE_UPLOAD_SUCCESSFUL -> {
                // Update data sync icon when there is change in upload status.
                activity.startDataSyncAnimation()
            }
            UploadStatus.FILE_UPLOAD_FAILED -> {
                // Update data sync icon when there is change in upload status.
                activity.startDataSyncAnimation()
            }
            UploadStatus.UPLOAD_FINISHED -> {
                // Set on every finish, whether the upload failed or not.
                activity.firstDataSyncPending = true

                // The icon stays visible whenever it is enabled, also after a failed upload, as
                // data is still pending then.
                if (activity.showDataSyncIcon) {
                    activity.binding.dataSyncIconView.visibility = View.VISIBLE
                } else {
                    activity.binding.dataSyncIconView.visibility = View.GONE
                }

                // Update uploading icon.
                activity.binding.dataSyncIconView.setImageDrawable(activity.pendingCloudIcon)

                // When no animated icon exists, nothing is stopped.
                activity.dataSyncIcon?.stop()
            }
            else -> {}
        }
    }
}
