/*
 * Handles a crash on any thread it is installed on. It reports and logs the exception through
 * Audit, opens CrashReporterActivity in a fresh task, and then ends the process so the app does
 * not continue in a broken state.
 */
package com.aldatia.base_app.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.ui.CrashReporterActivity;

public final class AldatiaUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;

    public AldatiaUncaughtExceptionHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Audit.AldatiaLog.reportException(exception);
        Audit.log.error("Uncaught Exception detected in thread " + thread.getName() + " error: " + exception.getLocalizedMessage());
        Intent intent = new Intent(context, CrashReporterActivity.class);
        // NEW_TASK lets a non-Activity context start an activity, and CLEAR_TASK drops the
        // existing task so the crash screen stands alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // startActivity only queues the request with the system, so the crash screen can still
        // come up after this process is killed.
        Process.killProcess(Process.myPid());
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
