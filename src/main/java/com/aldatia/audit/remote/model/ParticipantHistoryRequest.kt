/*
 * Builds a request payload that adds a message list, the app version code, the stored user id and
 * a fixed "ph" tag to the fields inherited from DeviceInfo. The version code and user id are read
 * once, when the object is created.
 */
package com.aldatia.audit.remote.model

import unnamed.AuditUtils
import unnamed.DeviceInfo
import unnamed.Layouts
import com.google.gson.annotations.SerializedName

class ParticipantHistoryRequest : DeviceInfo() {

    @SerializedName("messages")
    val messages = ArrayList<String>()

    @SerializedName("version_code")
    private val versionCode: String = Layouts.appContext.packageManager?.getPackageInfo(
        Layouts.appContext.packageName, 0
    )?.versionCode?.toString() ?: "-1"

    @SerializedName("user_id")
    private var userId: Int = AuditUtils.preferences.getInt("id", -1)

    /**
     * Messages are joined with ", " and wrapped in brackets, without quotes, so ["a", "b"] becomes
     * "[a, b]".
     */
    override fun toMap(): Map<String, String> {
        return super.toMap().plus(
            "messages" to "[${
                messages.joinToString { it }
            }]"
        ).plus(
            "version_code" to versionCode
        ).plus(
            "user_id" to userId.toString()
        ).plus(
            "tag" to "ph"
        ).toMap()
    }
}
