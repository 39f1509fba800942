/*
 * WorkManager worker that tries to start the task managing foreground service and maps its boolean
 * outcome to a worker result. The constructor injects dependencies through the app's vector
 * component. doWork returns its result directly without suspending.
 */
package com.aldatia.base_app.task;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import im.vector.app.VectorApplication;
import im.vector.app.core.extensions.ContextKt;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

/**
 * A worker that triggers the task managing {@link SystemForegroundService} and reports whether it succeeded.
 * */
public final class TaskManagingWorker extends CoroutineWorker {
    /**
     * Companion has only a private constructor and no members, so this field holds its single
     * instance.
     */
    public static final Companion companion = new Companion();

    public final Context applicationContext;

    public static final class Companion {

        private Companion() { }
    }

    public TaskManagingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        applicationContext = appContext;

        // Injection uses the application context from VectorApplication, not the constructor's
        // appContext.
        ContextKt.vectorComponent(VectorApplication.Companion.getAppContext())
                .inject(this);
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Timber.Forest logger = Timber.Forest;
        logger.d("triggering task managing service worker.");
        ListenableWorker.Result result;
        // A false return yields Result.failure, which WorkManager does not retry.
        if(SystemForegroundService.Companion.startTaskManagingService(applicationContext)) {
            logger.d("task managing service worker returned successfully.");
            result =  ListenableWorker.Result.success();
        } else {
            logger.d("task managing service worker failed.");
            result =  ListenableWorker.Result.failure();
        }
        return result;
    }
}
