package com.aldatia.base_app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.AldatiaSurvey
import com.aldatia.base_app.activities.survey.ResponseHistoryDownloader
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.DateTimeUtils
import com.aldatia.base_app.ui.adapter.BaseViewHolder
import com.aldatia.base_app.ui.adapter.EndlessDataProvider
import com.aldatia.base_app.ui.adapter.EndlessFragment
import com.aldatia.shared.cache.provider.EventsContract
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ClickDispatcher
import unnamed.ClickDispatcher3
import unnamed.ClickHandler
import unnamed.FragmentClickAdapter
import unnamed.DeviceUtils
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The "History" tab of a study: the participant's recorded responses to the study's surveys that
 * show responses, newest first, a page at a time. The history is fetched from the server before
 * the first page and again on the sync button. A tap opens a response; surveys that allow it can
 * be reopened for editing; a response can be deleted.
 */
class HomeResponseHistoryFragment : EndlessFragment<HomeResponseHistoryFragment.ResponseHistory, BaseViewHolder>() {

    /**
     * One recorded session of a survey: which survey, its session id and when it was recorded.
     */
    class ResponseHistory(val activityId: Int, val uuid: String, val timeMs: Long) {
        /** The session id, as the edit action names it. */
        val uUID: String
            get() = uuid
    }

    /** Set while the history has to be fetched from the server before the list is read. */
    @JvmField
    val needsSync = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // The study screen passes the study it shows; -1 when missing lists nothing.
            studyId = getInt("study_id", -1)
        }
    }

    override fun createDataProvider(): EndlessDataProvider<ResponseHistory> = object : EndlessDataProvider<ResponseHistory> {
        override suspend fun fetchMoreData(): List<ResponseHistory> = withContext(Dispatchers.IO) { loadPage() }
    }

    /**
     * The next page after the responses already listed; the history is downloaded first when a
     * sync is due and the device is online.
     */
    fun loadPage(): List<ResponseHistory> {
        val context = context ?: return emptyList()
        val surveyIds = ArrayList(viewableSurveys().map { it.id })
        if (surveyIds.isEmpty()) {
            return emptyList()
        }
        if (needsSync.compareAndSet(true, false) && DeviceUtils.isOnline()) {
            if (!ResponseHistoryDownloader(studyId, surveyIds, context).download()) {
                Audit.aldatiaLog.warning("Showing the stored response history of study $studyId; the download failed.")
            }
        }
        val selection = StringBuilder("study_id = ? AND activity_id IN (")
        val selectionArgs = ArrayList<String>()
        selectionArgs.add(studyId.toString())
        surveyIds.forEachIndexed { index, id ->
            selection.append(if (index == 0) "?" else ", ?")
            selectionArgs.add(id.toString())
        }
        selection.append(")")
        // The provider passes the sort order to SQLite, so it also pages the rows.
        val offset = endlessAdapter?.items?.size ?: 0
        val page = ArrayList<ResponseHistory>()
        context.contentResolver.query(
            EventsContract.HISTORICAL_EVENT_URI,
            EventsContract.HISTORICAL_PROJECTION,
            selection.toString(),
            selectionArgs.toTypedArray(),
            "r_time_ms DESC LIMIT $PAGE_SIZE OFFSET $offset"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                page.add(
                    ResponseHistory(
                        cursor.getInt(cursor.getColumnIndexOrThrow("activity_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("uuid")) ?: "",
                        cursor.getLong(cursor.getColumnIndexOrThrow("r_time_ms"))
                    )
                )
            }
        }
        return page
    }

    /** The surveys of this study whose responses the participant may see. */
    fun viewableSurveys(): List<AldatiaSurvey> {
        val study = TaskManager.getInstance().findStudy(studyId) ?: return emptyList()
        return study.activities.filterIsInstance<AldatiaSurvey>().filter { it.isViewable() }
    }

    /** The survey with this activity id in this study, null when it is gone. */
    fun findSurvey(activityId: Int): AldatiaSurvey? = viewableSurveys().firstOrNull { it.id == activityId }

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_response_history, parent, false))

    /**
     * The list's top row: a button that downloads the history from the server again.
     */
    override fun createFooterView(context: Context): View {
        val sync = MaterialButton(context)
        sync.setText(R.string.response_history_sync)
        sync.setOnClickListener(ClickHandler(this, 2))
        return sync
    }

    override fun bindItem(holder: BaseViewHolder, item: ResponseHistory) {
        val view = holder.itemView
        val survey = findSurvey(item.activityId)
        view.tag = item
        view.findViewById<TextView>(R.id.response_history_title).text = survey?.displayTitle?.toString() ?: ""
        view.findViewById<TextView>(R.id.response_history_time).text = DateTimeUtils.displayFormat.format(Date(item.timeMs))
        view.setOnClickListener(FragmentClickAdapter(this, 3))
        val edit = view.findViewById<MaterialButton>(R.id.response_history_edit)
        edit.visibility = if (survey?.allowEdit == true) View.VISIBLE else View.GONE
        edit.tag = item
        edit.setOnClickListener(ClickDispatcher3(this, 3))
        val delete = view.findViewById<MaterialButton>(R.id.response_history_delete)
        delete.visibility = if (survey?.isDeletable == true) View.VISIBLE else View.GONE
        delete.tag = item
        delete.setOnClickListener(ClickDispatcher(this, 4))
    }

    companion object {
        /** Responses read from the history per page. */
        const val PAGE_SIZE = 20

        /** The companion, under the name the study screen reaches it by. */
        @JvmField
        val companion = this
    }
}
