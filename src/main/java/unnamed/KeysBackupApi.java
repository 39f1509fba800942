/*
 * Declares the Retrofit endpoints for server-side backup of room keys under the unstable room_keys
 * paths. Backup versions are created, read, updated and deleted under room_keys/version. Keys are
 * stored, fetched and deleted under room_keys/keys at three levels: all rooms, one room, or one
 * room and session. Every key call passes the backup version as the "version" query parameter.
 * Each method takes a Kotlin Continuation as its last parameter, which is the Java form of a
 * suspending call; its type argument is the decoded response body, and Unit means no body is used.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.Retrofit;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.BackupKeysResult;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.CreateKeysBackupVersionBody;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeyBackupData;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersion;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.RoomKeysBackupData;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.UpdateKeysBackupVersionBody;

public interface KeysBackupApi {

    /**
     * Create a backup version
     */
    @POST("_matrix/client/unstable/room_keys/version")
    Object createKeysVersion(@Body CreateKeysBackupVersionBody createKeysBackupVersionBody, Continuation<? super KeysVersion> continuation);

    /**
     * Get information about a backup version
     */
    @GET("_matrix/client/unstable/room_keys/version/{version}")
    Object getVersionInfo(@Path("version") String version, Continuation<? super KeysVersionResult> continuation);

    /**
     * Get information about the latest backup version; it takes no version path segment, so the
     * server picks the version.
     */
    @GET("_matrix/client/unstable/room_keys/version")
    Object getLatestVersion(Continuation<? super KeysVersionResult> continuation);

    /**
     * Delete a backup
     */
    @DELETE("_matrix/client/unstable/room_keys/version/{version}")
    Object deleteVersion(@Path("version") String version, Continuation<? super Unit> continuation);

    /**
     * Update information about a backup version
     */
    @PUT("_matrix/client/unstable/room_keys/version/{version}")
    Object updateVersion(@Path("version") String version, @Body UpdateKeysBackupVersionBody updateKeysBackupVersionBody, Continuation<? super Unit> continuation);

    /**
     * Store key backups
     */
    @PUT("_matrix/client/unstable/room_keys/keys")
    Object storeKeys(@Query("version") String version, @Body KeysBackupData keysBackupData, Continuation<? super BackupKeysResult> continuation);

    /**
     * Delete every stored key of the given backup version across all rooms.
     */
    @DELETE("_matrix/client/unstable/room_keys/keys")
    Object deleteAllKeys(@Query("version") String version, Continuation<? super Unit> continuation);

    /**
     * Store key backups for a given room
     */
    @PUT("_matrix/client/unstable/room_keys/keys/{roomId}")
    Object storeRoomKeys(@Path("roomId") String roomId, @Query("version") String version, @Body RoomKeysBackupData roomKeysBackupData, Continuation<? super BackupKeysResult> continuation);

    /**
     * Retrieve every stored key of the given backup version across all rooms.
     */
    @GET("_matrix/client/unstable/room_keys/keys")
    Object getAllKeys(@Query("version") String version, Continuation<? super KeysBackupData> continuation);

    /**
     * Retrieve key backups for a given room
     */
    @GET("_matrix/client/unstable/room_keys/keys/{roomId}")
    Object getRoomKeys(@Path("roomId") String roomId, @Query("version") String version, Continuation<? super RoomKeysBackupData> continuation);

    /**
     * Store a key backup for a given room and a given session
     */
    @PUT("_matrix/client/unstable/room_keys/keys/{roomId}/{sessionId}")
    Object storeSessionKey(@Path("roomId") String roomId, @Path("sessionId") String sessionId, @Query("version") String version, @Body KeyBackupData keyBackupData, Continuation<? super BackupKeysResult> continuation);

    /**
     * Retrieve a key backup for given room and session
     */
    @GET("_matrix/client/unstable/room_keys/keys/{roomId}/{sessionId}")
    Object getSessionKey(@Path("roomId") String roomId, @Path("sessionId") String sessionId, @Query("version") String version, Continuation<? super KeyBackupData> continuation);

    /**
     * Delete a key backup for a given room and a given session
     */
    @DELETE("_matrix/client/unstable/room_keys/keys/{roomId}/{sessionId}")
    Object deleteSessionKey(@Path("roomId") String roomId, @Path("sessionId") String sessionId, @Query("version") String version, Continuation<? super Unit> continuation);

    /**
     * Delete all stored keys of one room for the given backup version.
     */
    @DELETE("_matrix/client/unstable/room_keys/keys/{roomId}")
    Object deleteRoomKeys(@Path("roomId") String roomId, @Query("version") String version, Continuation<? super Unit> continuation);
}
