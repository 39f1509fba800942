package org.gallarel.android.sdk.internal.session.room.reporting

import org.gallarel.android.sdk.internal.session.room.RoomAPI
import unnamed.ReportEventTask

/**
 * Reports one event of a room to the homeserver's administrators, with the reporter's reason.
 */
internal class DefaultReportContentTask(private val roomAPI: RoomAPI) : ReportEventTask {

    override suspend fun execute(params: ReportEventTask.Params) =
            roomAPI.reportContent(params.roomId, params.eventId, mapOf("reason" to params.reason.orEmpty()))
}
