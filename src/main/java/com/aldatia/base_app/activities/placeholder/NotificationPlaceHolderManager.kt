/*
 * Keeps a per-activity cache of question answers and a list of study parameters, both stored as
 * JSON in shared preferences, and uses them to fill placeholders in notification text. Answers
 * arrive from two places: the server's notification context, which replaces local data through a
 * strict sync, and locally submitted activity JSON, which is folded in without dropping anything.
 * Both paths go through the same two merge helpers, then write to preferences and refresh the
 * in-memory list, so later placeholder lookups see the merged result. The constructor loads the
 * stored values once.
 */
package com.aldatia.base_app.activities.placeholder

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody
import com.aldatia.base_app.features.study.domain.models.base_study_models.QuestionResponse
import com.aldatia.base_app.features.study.domain.models.base_study_models.Response
import com.aldatia.base_app.features.study.domain.models.base_study_models.StudyParameters
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponseKt.mapToStudyParameters
import com.aldatia.base_app.features.study.domain.usecase.GetStudyNotificationContextUseCase
import com.aldatia.base_app.task.TaskManager
import im.vector.app.core.di.DefaultSharedPreferences
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Takes a Context only to reach the default shared preferences; both stored keys live there.
 */
class NotificationPlaceHolderManager(
    private val notificationContextUseCase: GetStudyNotificationContextUseCase,
    context: Context,
) {
    /**
     * In-memory copy of the stored answers; it is reassigned after every successful persist, and
     * placeholder lookups read only this list.
     */
    private var questionResponses: List<QuestionResponse> = mutableListOf()
    private val preferences: SharedPreferences = DefaultSharedPreferences.getInstance(context)
    private var studyParameters: List<StudyParameters>


    /**
     * Loads both lists from preferences at construction, so a fresh instance already reflects what
     * earlier sessions stored.
     */
    init {
        questionResponses = fetchLocalResponses()
        studyParameters = fetchLocalStudyParameters()
    }

    /**
     * Suspends while the use case fetches the server context. If the call succeeds but returns no
     * data, nothing is stored or changed.
     */
    suspend fun fetchLatestStudyDetails(studyId: Int) {
        val praseId = NotificationContextRequestBody(studyId)
        val result = notificationContextUseCase.invoke(praseId)
        if (result.isSuccess) {
            val notificationContext = result.data
            if (notificationContext != null) {
                //Handle responses
                val originalResponses = fetchLocalResponses()
                val latestResponses = notificationContext.questionPlaceholders
                // Runs in server-sync mode: activities missing from the server are removed, and
                // within shared activities local-only questions are dropped, so the server list
                // effectively wins.
                val mergedResponses = mergeQuestionResponses(true, originalResponses,latestResponses)
                val gson = Gson()
                val responsesJson = gson.toJson(mergedResponses)
                // Persists before updating the in-memory field, so the stored value and the cache
                // end up the same.
                preferences.edit {
                    putString("study_activity_responses", responsesJson)
                }
                questionResponses = mergedResponses

                //Handle study parameters
                val originalParams = fetchLocalStudyParameters()
                val latestParams = mapToStudyParameters(notificationContext)
                val mergedParams = try {
                    // Update parameters
                    val updatedParams = originalParams.toMutableList()
                    // Replaces the entry for the same studyId, or appends one. For example, stored
                    // studies [3, 7] with latest study 7 become [3, new 7], and latest study 9
                    // gives [3, 7, 9].
                    val index = originalParams.indexOfFirst { it.studyId == latestParams.studyId }
                    if (index != -1) {
                        updatedParams[index] = latestParams
                    } else {
                        updatedParams.add(latestParams)
                    }
                    updatedParams
                }
                catch (exc: Exception){
                    Audit.aldatiaLog.error("Error when merging local and server study parameters. Error: ${exc.localizedMessage}")
                    emptyList()
                }
                val studyParams = mergedParams
                preferences.edit {
                    putString("study_details", gson.toJson(studyParams))
                }
               studyParameters =  studyParams
            }
        }
        else {
            // Only failed calls are logged; a successful call with null data passes silently.
            Audit.aldatiaLog.error("Error fetching latest responses from the server. Error: ${result.throwable}")
        }
    }

    /**
     * Returns an empty list when the key is missing, blank or not parseable, so callers never have
     * to handle a read error.
     */
    fun fetchLocalResponses(): List<QuestionResponse>{
        return try {
            val strData = preferences.getString("study_activity_responses", "") ?: ""
            if(strData.isNotBlank()) {
                val gson = Gson()
                val type = object : TypeToken<List<QuestionResponse>>() {}.type
                gson.fromJson(strData, type)
            } else {
                emptyList<QuestionResponse>()
            }
        } catch (exc: Exception) {
            Audit.aldatiaLog.error("Error when fetching local responses. Error: ${exc.localizedMessage}")
            emptyList<QuestionResponse>()
        }
    }

    /**
     * Same read pattern as fetchLocalResponses, applied to the study details key.
     */
    fun fetchLocalStudyParameters():List<StudyParameters> {
        return try {
            val strData = preferences.getString("study_details", "") ?: ""
            if(strData.isNotBlank()) {
                val gson = Gson()
                val type = object : TypeToken<List<StudyParameters>>() {}.type
                gson.fromJson(strData, type)
            } else {
                emptyList<StudyParameters>()

            }
        } catch (exc: Exception) {
            Audit.aldatiaLog.error("Error when fetching local study parameters. Error: ${exc.localizedMessage}")
            emptyList<StudyParameters>()

        }

    }

    /**
     * Returns null for null text. If substitution throws, the error is logged and the original
     * text is returned unchanged.
     */
    fun getNotificationDescription(studyId: Int,activityId: Int, text: String?, sessionId: String): String? {
        var result = text
        try {
            // Maps each placeholder name to its value. Names that are not recognised and contain
            // no letter q resolve to an empty string rather than staying in the text.
            val objectReplacer:(String) -> String = { varName ->
                when(varName) {
                    "study_id" -> studyId.toString()
                    "study_name" -> TaskManager.getInstance().findStudy(studyId)?.name?.toString() ?: ""
                     "activity_id" -> activityId.toString()
                     "activity_name" -> TaskManager.getInstance().findActivity(activityId)?.name.orEmpty()
                     "activity_type" -> TaskManager.getInstance().findActivity(activityId)?.type?.name ?: "activity"
                     "session_uuid" -> sessionId
                     "session_url" -> "https://dashboard.example".plus(String.format( "/app/dashboard/pdash/study/%s/session/%s",studyId,sessionId))
                     "session_button_caption" -> TaskManager.getInstance().findActivity(activityId)?.buttonCaption.orEmpty()
                    else -> {
                        // The check ignores case, so any name with a q or Q is treated as a
                        // question placeholder. startIndex is matched against activityId and
                        // endIndex against questionId; when either has no match, the result is an
                        // empty string.
                        if (varName.lowercase().contains("Q".lowercase())) {
                            val placeHolderData = QuestionPlaceholderExtractor(varName)
                            val activityResult = questionResponses.firstOrNull { it.activityId == placeHolderData.startIndex }
                            val questionResult = activityResult?.responses?.firstOrNull {it.questionId == placeHolderData.endIndex}
                            questionResult?.answer ?: ""
                        }
                        else {
                            ""
                        }
                    }
                }
            }
            // The replacement callback reads questionResponses at call time, so it uses whatever
            // the last merge stored.
            result = PlaceholderManager.replacePlaceholders(result ?: return null, objectReplacer)
        } catch (exc: Exception) {
            Audit.aldatiaLog.error("Error when processing notification placeholders. Error: ${exc.localizedMessage}")
        }
        return result
    }

    /**
     * Parses one activity's answers, flattens each question's answers into a single text, then
     * merges them into the stored data without a server sync. Malformed JSON is logged and leaves
     * the stored data untouched.
     */
    fun extractActivityResponsesFromJson(activityId: Int, json: String) {
        var questionResponse: QuestionResponse? = null
        try {
            //Handle responses
            val gson = Gson()
            val type = object : TypeToken<List<LocaleQuestionResponse>>() {}.type
            val localeQuestionResponses = gson.fromJson<List<LocaleQuestionResponse>>(json, type)
            val responses: MutableList<Response> = mutableListOf()
            // Answers with a null iteration are grouped under -1. In loop mode that key is never
            // read, so such answers only appear when loopCount is zero or null.
            localeQuestionResponses.forEach { localeResponse ->

              val groupedAnswers = localeResponse.responses.groupBy { it.iteration ?: -1 }
                // No iteration answers.
                val maxIterative = localeResponse.loopCount ?: 0
                // A zero or null loopCount joins every answer in order. For example, "a" and "b"
                // become "a, b".
                var joinedAnswer = if(maxIterative == 0) {
                    localeResponse.responses.joinToString(separator = ", ") { it.answer.toString() }
                }
                else
                {
                    var result = ""
                    // Iterations are read from 0 up to loopCount minus 1. Answers whose iteration
                    // is outside that range are left out.
                    for (i in 0 until maxIterative) {
                        val allAnswersOfIteration = groupedAnswers[i]
                        // An iteration with no answers still gets its number. With loopCount 2 and
                        // answers "a" and "b" in iteration 0, the result is "\n1. a, b\n2.".
                        val answerText = if(allAnswersOfIteration == null) {
                            "${i+1}."
                        }
                        else {
                          "${i+1}. ${allAnswersOfIteration.joinToString(separator = ", ") { 
                              it.answer.toString() }}" 
                        }
                        result = if(i == 0) {
                            answerText
                        }
                        else
                        {
                            "$result\n${answerText}"
                        }
                    }
                    // The leading newline places the numbered list below whatever text precedes
                    // the placeholder.
                    result = "\n$result"
                   result
                }

                // A question is skipped only when its flat answer is blank. In loop mode this
                // cannot happen, since each line carries a number.
                if (joinedAnswer.isNotBlank()) {
                   // Uses the largest response time among the answers, or 0 when there are none,
                   // so that mergeResponses can compare recency.
                   val longestIterationAnswer =  localeResponse.responses.maxByOrNull { it.responseTime }
                    val response = Response(localeResponse.questionId, joinedAnswer, longestIterationAnswer?.responseTime ?: 0L)
                    responses.add(response)
                }
            }
            questionResponse = QuestionResponse(activityId, responses)
        } catch (exc: Exception) {
            Audit.aldatiaLog.error("Error when Extracting activity responses from json. Error: ${exc.localizedMessage}")
        }

        if (questionResponse != null) {
            val originalResponses = fetchLocalResponses()
            val latestResponses = mutableListOf(questionResponse)
            // Non-sync merge: other activities and questions not in this submission are kept, and
            // shared questions take the newer answer.
            val mergedResponses = mergeQuestionResponses(false, originalResponses,latestResponses)
            val responseStr = Gson().toJson(mergedResponses)
            preferences.edit {
                putString("study_activity_responses", responseStr)
            }
            questionResponses = mergedResponses
        }
    }

    /**
     * Gson shape of one question in the submitted JSON. The serialized names must match the
     * incoming keys.
     */
    data class LocaleQuestionResponse(
        @SerializedName("q_id")
        var questionId: Int,
        @SerializedName("loop_count")
        var loopCount: Int?,
        @SerializedName("resp")
        var responses: List<LocaleAnswer>
    )

    /**
     * The answer is typed Any, so it is stringified with toString when joined.
     */
    data class LocaleAnswer(
        @SerializedName("answer_content") var answer: Any,
        @SerializedName("resp_time_ms") var responseTime: Long,
        @SerializedName("iteration") var iteration: Int?
    )



  companion object {
    /**
     * Merges the answers of one activity. Matching questions keep the answer with the larger
     * responseTimeMs, and a tie goes to the server. The result lists local order first, then
     * server-only questions.
     */
    private fun mergeResponses(
        isServerSync: Boolean,
        localResponses: List<Response>,
        serverResponses: List<Response>
    ): List<Response> {
        return try {

            // associateBy keeps the last server answer when a questionId repeats.
            val serverMap = serverResponses.associateBy { it.questionId }.toMutableMap()

            val result = mutableListOf<Response>()

            localResponses.forEach { localResponse ->
                val overlappingQuestion = serverMap[localResponse.questionId]
                // In sync mode a question the server lacks is dropped. Otherwise it is kept.
                if (overlappingQuestion == null) {
                     if(!isServerSync) {
                        result.add(localResponse)
                    }
                }
                else {
                    val latestAnswer = if (overlappingQuestion.responseTimeMs >= localResponse.responseTimeMs) {
                        overlappingQuestion
                    } else {
                        localResponse
                    }
                    result.add(latestAnswer)
                    // Removing the match means the addAll below appends only server questions with
                    // no local counterpart.
                    serverMap.remove(localResponse.questionId)
                }

            }

               // Add the remaining server responses
               result.addAll(serverMap.values)

            result
        }
        catch (exc: Exception) {
            Audit.aldatiaLog.error("Error when merging local and server activity responses answers. Error: ${exc.localizedMessage}")
            emptyList<Response>()
        }

    }

      /**
       * Merges answers per activity. Server activities missing locally are inserted as they are,
       * and shared ones are merged question by question.
       */
      private fun mergeQuestionResponses(
          isServerSync: Boolean,
          localData: List<QuestionResponse>,
          serverData: List<QuestionResponse>
      ): List<QuestionResponse>
      {
      return try {

          // Keyed by activityId, so a repeated local activity keeps only its last entry.
          val localDataMap =  localData.associateBy { it.activityId }.toMutableMap()
          serverData.forEach { serverResponses ->
              val localActivityResponses = localDataMap[serverResponses.activityId]
              if(localActivityResponses == null) {
                  localDataMap[serverResponses.activityId] = serverResponses
              }
              else {
                  val mergedResponses = mergeResponses(isServerSync,localActivityResponses.responses, serverResponses.responses)
                  localDataMap[serverResponses.activityId] = QuestionResponse(serverResponses.activityId,mergedResponses)
              }
          }

          // Keep only the activities present in the server data
          if (isServerSync) {
              val localActivityIds = localDataMap.keys
              val serverActivityIds = serverData.map { it.activityId }.toSet()
              // retainAll on the keys view also removes the matching map entries, leaving only
              // activities the server sent.
              localActivityIds.retainAll(serverActivityIds)
          }
         localDataMap.values.toList()
      }
      catch (exc: Exception) {
          // Any failure gives an empty list, which callers store as the new state.
          Audit.aldatiaLog.error("Error when merging local and server activity responses. Error: ${exc.localizedMessage}")
          emptyList<QuestionResponse>()
      }


    }

  }
}
