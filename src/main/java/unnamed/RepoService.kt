package unnamed

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The study server's API as the audit module uses it. The path is relative to the study server's
 * base url; like the app's other writes the body is a form built from a request's toMap().
 */
interface RepoService {

    /** Uploads audit messages (ParticipantHistoryRequest); the answer has no body the app reads. */
    @FormUrlEncoded
    @POST("api/study/participant_history/")
    suspend fun postHistory(@FieldMap params: Map<String, String>): ApiResponse<Unit>
}
