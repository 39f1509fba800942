/*
 * Watches upload events. When an upload finishes or ends with any of the listed failures, it signs
 * the user out if the fragment marked a sign-out as pending, then clears that flag. Other statuses
 * are ignored.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.data.UploadEvent
import com.aldatia.base_app.data.UploadStatus

internal class InitDataSyncListener(val fragment: AccountInformationFragment) : (UploadEvent) -> Unit {
    override fun invoke(event: UploadEvent) {
        when(event.status){

            UploadStatus.FILE_UPLOAD_FAILED,
            UploadStatus.UPLOAD_FILES_FAILED_NO_CONNECTION,
            UploadStatus.UPLOAD_FILES_FAILED_USER_PREFS,
            UploadStatus.INTERNAL_ERROR,
            UploadStatus.INTERNAL_SERVER_ERROR,
            UploadStatus.NETWORK_REQUEST_ERROR,
            UploadStatus.UPLOAD_FINISHED -> {
                if(fragment.isPending) {
                    fragment.baseActivity?.authenticationViewModel?.signOut()
                }
                // The flag is reset on each of these statuses, so a later event does not trigger a
                // second sign-out.
                fragment.isPending = false
            }
            else -> { }
        }
    }

}
