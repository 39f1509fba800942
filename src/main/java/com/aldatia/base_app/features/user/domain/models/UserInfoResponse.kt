/*
 * Holds one user's profile both as a Room table row keyed by userId and as a Gson-mapped server
 * payload, each property tied to the same snake_case name in both. getByJsonObject can also fill a
 * subset of the fields from an org.json object. Fields it does not read keep their current values.
 * mLanguage is a derived value that is neither stored nor serialized, and setupLanguage recomputes
 * it whenever languageCode has been set after construction.
 */
package com.aldatia.base_app.features.user.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.aldatia.base_app.ui.Language

import org.json.JSONException
import org.json.JSONObject

import com.google.gson.annotations.SerializedName

@Entity
data class UserInfoResponse(
    @SerializedName("id")
    @PrimaryKey
    var userId: Int = 0,
    @SerializedName("age")
    @ColumnInfo(name = "age")
    var age: Int? = 0,
    @SerializedName("age_id")
    @ColumnInfo(name = "age_id")
    var ageId: Int? = 0,

    @ColumnInfo(name = "api_key")
    @SerializedName("api_key")
    var apiKey: String? = "",

    @ColumnInfo(name = "avatar")
    @SerializedName("avatar")
    var avatarUrl: String? = "",

    @ColumnInfo(name = "date_joined")
    @SerializedName("date_joined")
    var dateJoined: Long? = 0,

    @ColumnInfo(name = "education")
    @SerializedName("education")
    var education: Int? = 0,
    @ColumnInfo(name = "education_id")
    @SerializedName("education_id")
    var educationId: Int? = 0,

    @ColumnInfo(name = "email")
    @SerializedName("email")
    var email: String? = "",

    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    var firstName: String? = "",

    @SerializedName("gender")
    @ColumnInfo(name = "gender")
    var gender: Int? = 0,
    @SerializedName("gender_id")
    @ColumnInfo(name = "gender_id")
    var genderId: Int? = 0,

    @ColumnInfo(name = "is_email_verified")
    @SerializedName("is_email_verified")
    var isEmailVerified: Boolean = false,

    @ColumnInfo(name = "is_account_deletion_revoked")
    @SerializedName("is_account_deletion_revoked")
    var isAccountDeletionRevoked: Boolean = false,

    @ColumnInfo(name = "is_phone_verified")
    @SerializedName("is_phone_verified")
    var isPhoneVerified: Boolean = false,

    @ColumnInfo(name = "language")
    @SerializedName("language")
    var languageCode: String? = "",

    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    var lastName: String? = "",

    @ColumnInfo(name = "marital_status")
    @SerializedName("marital_status")
    var maritalStatus: Int? = 0,
    @ColumnInfo(name = "marital_status_id")
    @SerializedName("marital_status_id")
    var maritalStatusId: Int? = 0,

    @ColumnInfo(name = "matrix_password")
    @SerializedName("matrix_password")
    var matrixPassword: String? = null,

    @ColumnInfo(name = "mfa_enabled")
    @SerializedName("mfa_enabled")
    var faEnabled: Boolean? = false,

    @ColumnInfo(name = "occupation")
    @SerializedName("occupation")
    var mccupation: Int? = 0,
    @ColumnInfo(name = "occupation_id")
    @SerializedName("occupation_id")
    var occupationId: Int? = 0,

    @ColumnInfo(name = "org_name")
    @SerializedName("org_name")
    var orgName: String? = "",

    @ColumnInfo(name = "phone")
    @SerializedName("phone")
    var phoneNumber: String? = "",

    @ColumnInfo(name = "role")
    @SerializedName("role")
    var role: String? = "",
    @ColumnInfo(name = "role_id")
    @SerializedName("role_id")
    var roleId: Int? = 0,

    @SerializedName("salary")
    @ColumnInfo(name = "salary")
    var salary: Int? = 0,
    @SerializedName("salary_id")
    @ColumnInfo(name = "salary_id")
    var salaryId: Int? = 0,

    @ColumnInfo(name = "show_demo_studies")
    @SerializedName("show_demo_studies")
    var showDemoStudies: Boolean? = false,

    @ColumnInfo(name = "timezone")
    @SerializedName("timezone")
    var timezone: String? = "",

    @ColumnInfo(name = "username")
    @SerializedName("username")
    var username: String? = "",

    @ColumnInfo(name = "preferred_notification_medium_ids")
    @SerializedName("preferred_notification_medium_ids")
    var preferredNotificationMediums: MutableSet<Int> =
        mutableSetOf(Mediums.SMS.id, Mediums.EMAIL.id, Mediums.IN_APP.id),
) {

    // Computed once at construction from languageCode. If languageCode is later assigned directly,
    // this keeps its old value until setupLanguage runs. @Ignore keeps it out of the table and
    // @Transient keeps Gson from serializing it.
    @Ignore
    @Transient
    var mLanguage = Language.fromTag(languageCode)

    @Ignore
    @Throws(JSONException::class)
    fun getByJsonObject(jsonObject: JSONObject) {
        // Each getString/getInt here throws JSONException if its key is missing. Fields assigned
        // before the throwing line stay updated, so the object can end up partly filled.
        firstName = jsonObject.getString("first_name")
        lastName = jsonObject.getString("last_name")
        email = jsonObject.getString("username")
        username = jsonObject.getString("username")
        userId = jsonObject.getInt("id")
        // A JSON null phone is stored as an empty string rather than the text the library would
        // return for null.
        phoneNumber = if (jsonObject.isNull("phone")) "" else jsonObject.getString("phone")
        isPhoneVerified = jsonObject.optBoolean("is_phone_verified", false)
        isEmailVerified = jsonObject.optBoolean("is_email_verified", false)
        // A missing language key becomes an empty tag, so Language.fromTag decides the result.
        val language = jsonObject.optString("language", "")
        mLanguage = Language.fromTag(language)
        // languageCode is rewritten from the resolved Language instead of the raw input. This
        // keeps the stored code and mLanguage consistent with each other.
        languageCode = mLanguage.tag
        apiKey = jsonObject.getString("api_key")
        avatarUrl = jsonObject.optString("avatar", "")

        // The set is replaced only when the key holds an array. If the key is absent or not an
        // array, the current set (by default SMS, EMAIL, IN_APP) is kept.
        val array = jsonObject.optJSONArray("preferred_notification_medium_ids")
        if (array != null) {
            preferredNotificationMediums.clear()
            for (i in 0 until array.length())
                // Any entry that is not an int falls back to the IN_APP id. Because the target is
                // a set, duplicates collapse, so [1, 1, "x"] yields {1, IN_APP id}.
                preferredNotificationMediums.add(
                    array.optInt(
                        i,
                        Mediums.IN_APP.id
                    )
                )
        }
        // The server may send the literal string "null" for a missing password
        matrixPassword =
            if (jsonObject.optString("matrix_password", "") == "null") null else jsonObject.optString("matrix_password", "")
    }

    // Call this after Room, Gson or code has set languageCode on an already constructed object, so
    // that mLanguage matches it again.
    @Ignore
    fun setupLanguage() {
        mLanguage = Language.fromTag(languageCode)
    }
}
