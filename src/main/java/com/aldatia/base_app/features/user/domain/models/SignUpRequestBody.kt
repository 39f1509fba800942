/*
 * Builds the sign-up payload from an AuthenticationModel plus an optional registration id and
 * extra value. The payload is exposed both as Gson-annotated fields and as a string map through
 * toMap.
 */
package com.aldatia.base_app.features.user.domain.models

import im.vector.app.VectorApplication
import com.google.gson.annotations.SerializedName

class SignUpRequestBody(
    authenticationModel: AuthenticationModel,
    gcmRegId: String? = null,
    extra: String? = null
) : SignInRequestBody() {

    @SerializedName("gcm_reg_id")
    var gcmRegId = gcmRegId

    @SerializedName("extra")
    var extra = extra

    @SerializedName("username")
    var username = authenticationModel.username

    @SerializedName("password")
    var password = authenticationModel.password

    @SerializedName("first_name")
    var firstName = authenticationModel.firstName

    @SerializedName("last_name")
    var lastName = authenticationModel.lastName

    @SerializedName("study_id")
    var studyId: String? = if (VectorApplication.customStudyId > 0) {
        VectorApplication.customStudyId.toString()
    } else {
        ""
    }

    override fun toMap(): MutableMap<String, String> {
        // The map starts from the parent's entries, and putAll overwrites any of them that share a
        // key.
        val baseMap = super.toMap()
        baseMap.putAll(
            mapOf(
                "username" to username,
                "password" to password,
                "first_name" to firstName,
                "last_name" to lastName,
                "gcm_reg_id" to (gcmRegId ?: ""),
                "extra" to (extra ?: ""),
            )
        )
        // This reads customStudyId again instead of the field, so study_id is added only when the
        // value is positive, and edits to the field never reach the map.
        val studyId = VectorApplication.customStudyId
        if (studyId > 0) {
            baseMap["study_id"] = studyId.toString()
        }
        return baseMap
    }
}
