package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.BackupKeysResult
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.CreateKeysBackupVersionBody
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersion
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult
import org.gallarel.android.sdk.internal.crypto.model.rest.DevicesListResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysClaimBody
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysClaimResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysQueryBody
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysQueryResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysUploadResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CryptoAPI {
    /** The device and cross-signing keys of the users in [body]. */
    @POST("_matrix/client/r0/keys/query")
    suspend fun downloadKeysForUsers(@Body body: KeysQueryBody): KeysQueryResponse

    /** The devices of the account. */
    @GET("_matrix/client/r0/devices")
    suspend fun getDevices(): DevicesListResponse

    /** Renames a device of the account; the body holds `display_name`. */
    @PUT("_matrix/client/r0/devices/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body body: Map<String, String>)

    /**
     * Sends to-device messages of type [eventType]: the body's `messages` maps user ids to device ids
     * (or `*`) to contents.
     */
    @PUT("_matrix/client/r0/sendToDevice/{eventType}/{txnId}")
    suspend fun sendToDevice(@Path("eventType") eventType: String,
                             @Path("txnId") transactionId: String,
                             @Body body: Map<String, @JvmSuppressWildcards Any>)

    /** The latest keys backup version. */
    @GET("_matrix/client/r0/room_keys/version")
    suspend fun getKeysBackupLastVersion(): KeysVersionResult

    @DELETE("_matrix/client/r0/room_keys/version/{version}")
    suspend fun deleteBackup(@Path("version") version: String)

    /** Creates a keys backup version; the answer holds its id. */
    @POST("_matrix/client/r0/room_keys/version")
    suspend fun createKeysBackupVersion(@Body body: CreateKeysBackupVersionBody): KeysVersion

    /** Stores the encrypted sessions of [body] in backup [version]. */
    @PUT("_matrix/client/r0/room_keys/keys")
    suspend fun storeSessionsData(@Query("version") version: String, @Body body: KeysBackupData): BackupKeysResult

    /** The encrypted sessions of all rooms in backup [version]. */
    @GET("_matrix/client/r0/room_keys/keys")
    suspend fun getRoomsKeys(@Query("version") version: String): KeysBackupData

    /** The account data entry [type] of [userId]. */
    @GET("_matrix/client/r0/user/{userId}/account_data/{type}")
    suspend fun getAccountData(@Path("userId") userId: String, @Path("type") type: String): Map<String, @JvmSuppressWildcards Any>

    @PUT("_matrix/client/r0/user/{userId}/account_data/{type}")
    suspend fun setAccountData(@Path("userId") userId: String, @Path("type") type: String, @Body body: Map<String, @JvmSuppressWildcards Any>)

    /**
     * Publishes the account's cross-signing public keys (`master_key`, `self_signing_key`,
     * `user_signing_key`); the homeserver asks for the password in `auth` first.
     */
    @POST("_matrix/client/r0/keys/device_signing/upload")
    suspend fun uploadSigningKeys(@Body body: Map<String, @JvmSuppressWildcards Any>)

    /** Publishes this device's identity keys (`device_keys`) and one-time keys (`one_time_keys`). */
    @POST("_matrix/client/r0/keys/upload")
    suspend fun uploadKeys(@Body body: Map<String, @JvmSuppressWildcards Any>): KeysUploadResponse

    /** Takes one unused one-time key of each device in [body], of the algorithm named, for an olm session with it. */
    @POST("_matrix/client/r0/keys/claim")
    suspend fun claimOneTimeKeysForUsersDevices(@Body body: KeysClaimBody): KeysClaimResponse
}
