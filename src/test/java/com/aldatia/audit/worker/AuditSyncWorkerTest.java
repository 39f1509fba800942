package com.aldatia.audit.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.EventType;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.shared.cache.DbQuery;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.AuditColumns;
import unnamed.AnalyticsEvent;
import unnamed.Layouts;

/**
 * Audit: an event sent to the audit service waits in the audit store; the audit
 * sync worker, run by WorkManager's default factory, sends it to the study server's participant
 * history (stand-in) and drops it from the store. While the server can't be reached it asks to be retried on its first attempt
 * and gives up on its fourth, leaving the events in the store marked failed for the failed-event sync.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditSyncWorkerTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The audited events of this type as (sent, failed) pairs in the store. */
    private static int[] stored(Context context, EventType type, String column) {
        try (Cursor cursor = context.getContentResolver().query(AuditColumns.CONTENT_URI, AuditColumns.ALL_COLUMNS,
                "type = ?", new String[]{String.valueOf(type.getId())}, "time_stamp")) {
            assertNotNull(cursor);
            int[] values = new int[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                values[i] = cursor.getInt(cursor.getColumnIndexOrThrow(column));
            }
            return values;
        }
    }

    private static ListenableWorker.Result runWorker(Context context, int runAttemptCount, Executor executor)
            throws Exception {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), runAttemptCount, 0, executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, AuditSyncWorker.class.getName(), parameters);
        assertTrue(worker instanceof AuditSyncWorker);
        return worker.startWork().get(60, TimeUnit.SECONDS);
    }

    @Test
    public void auditedEventReachesParticipantHistory() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            Application context = RuntimeEnvironment.getApplication();
            Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.NotificationStateChangedEvent(false));
            await(() -> stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent").length == 1);

            assertEquals(ListenableWorker.Result.success(), runWorker(context, 0, Runnable::run));
            List<String> history = server.study.studies.uploads.historyOf("ana@example.org");
            assertFalse(history.isEmpty());
            // The server has it, so it leaves the store.
            assertEquals(0, stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent").length);
        } finally {
            server.stop();
        }
    }

    @Test
    public void storeQueryWithALimitAndNoOrderReadsTheRows() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.NotificationStateChangedEvent(false));
        await(() -> stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent").length == 1);

        DbQuery.Builder query = new DbQuery.Builder();
        query.dbQuery.uri = AuditColumns.CONTENT_URI;
        query.dbQuery.projection = AuditColumns.ALL_COLUMNS;
        query.dbQuery.limit = 1;
        try (Cursor cursor = query.query()) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void unreachableServerIsRetriedThenGivenUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_host", "http://localhost:9/")
                .commit();
        // a network with internet access, but the study server does not answer
        StudyStandIn.online(context);
        Executor executor = Runnable::run;
        // the audit requests go to the host stored in this application's preferences
        assertSame(context, Layouts.appContext);

        Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.NotificationStateChangedEvent(false));
        await(() -> stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent").length == 1);
        assertEquals(1, stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent").length);
        assertEquals(0, stored(context, EventType.NOTIFICATION_STATE_CHANGED, "failed")[0]);

        assertEquals(ListenableWorker.Result.retry(), runWorker(context, 0, executor));

        Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.NotificationStateChangedEvent(true));
        await(() -> stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent").length == 2);
        assertEquals(ListenableWorker.Result.failure(), runWorker(context, 3, executor));

        int[] sent = stored(context, EventType.NOTIFICATION_STATE_CHANGED, "sent");
        int[] failed = stored(context, EventType.NOTIFICATION_STATE_CHANGED, "failed");
        assertEquals(2, sent.length);
        for (int i = 0; i < sent.length; i++) {
            assertEquals(0, sent[i]);
            assertEquals(1, failed[i]);
        }
    }
}
