package com.aldatia.base_app.server_comm.network

import com.aldatia.base_app.features.study.domain.models.JoinStudyResponse
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import unnamed.ApiResponse

/**
 * The study REST API as the remotes call it (UserRemoteImp, StudyRemoteImp, DownloadFileRemoteImp).
 * Paths are relative to the study server's base url. Every map is built from DeviceInfo or a
 * request body's toMap(): reads send it as query parameters, writes as a form, like the
 * AsyncHttpClient requests elsewhere in the app. The "authorization" header is added by
 * AuthenticationInterceptor unless the request sets its own (sign-in).
 */
interface ApiService {

    // ---- user ----

    /** Signs up; the answer is the new user, api key included. */
    @FormUrlEncoded
    @POST("api/study/user/create/")
    suspend fun createUser(@FieldMap params: Map<String, String>): ApiResponse<UserInfoResponse>

    /** Signs in with HTTP Basic credentials in [authorization]; the answer is the user with the api key. */
    @GET("api/study/user/info/")
    suspend fun getUserInfoWithAuth(
        @Header("authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): ApiResponse<UserInfoResponse>

    /** The signed-in user's info. */
    @GET("api/study/user/info/")
    suspend fun getUserInfo(@QueryMap params: Map<String, String>): ApiResponse<UserInfoResponse>

    /** Sends the language and the preferred notification mediums. */
    @FormUrlEncoded
    @POST("api/study/user/update/")
    suspend fun updateUser(@FieldMap params: Map<String, String>): ApiResponse<UserInfoUpdateResponse>

    @FormUrlEncoded
    @POST("api/study/user/email/verification_code/send/")
    suspend fun sendEmailVerificationCode(@FieldMap params: Map<String, String>): ApiResponse<UserInfoUpdateResponse>

    @FormUrlEncoded
    @POST("api/study/user/email/verification_code/check_and_update/")
    suspend fun checkAndUpdateEmail(@FieldMap params: Map<String, String>): ApiResponse<UserInfoUpdateResponse>

    @FormUrlEncoded
    @POST("api/study/user/phone/verification_code/send/")
    suspend fun sendPhoneVerificationCode(@FieldMap params: Map<String, String>): ApiResponse<UserInfoUpdateResponse>

    @FormUrlEncoded
    @POST("api/study/user/phone/verification_code/check/")
    suspend fun checkPhoneVerificationCode(@FieldMap params: Map<String, String>): ApiResponse<UserInfoUpdateResponse>

    /** Asks the server to delete the signed-in account. */
    @POST("api/study/user/delete/")
    suspend fun deleteAccount(): ApiResponse<AccountDeletionResponse>

    // ---- study ----

    /** The values the study's notification templates fill in for this user. */
    @GET("api/study/notification/context/")
    suspend fun getNotificationContext(@QueryMap params: Map<String, String>): ApiResponse<NotificationContextResponse>

    /** The study a participant is about to join, as shown before registering. */
    @GET("api/study/registration/info/")
    suspend fun getRegisterInfo(@QueryMap params: Map<String, String>): ApiResponse<JoinStudyResponse>

    @FormUrlEncoded
    @POST("api/study/registration/create/")
    suspend fun createRegistration(@FieldMap params: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/study/registration/quit/")
    suspend fun quitStudy(@FieldMap params: Map<String, String>): ApiResponse<Any>

    // ---- files ----

    /** Survey media; [url] is absolute or relative to the base url. */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
