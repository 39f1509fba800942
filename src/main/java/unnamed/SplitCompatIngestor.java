/*
 * Ingests a list of intents on a background executor, but only while ob2.a holds a value;
 * otherwise it throws IllegalStateException and queues nothing. The work runs in an IngestTask
 * built from this ingestor, the intents and the progress listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SplitCompatIngestor implements SplitIngestor {
    public final Context context;
    public final Executor executor;
    public final IngestionHelper ingestionHelper;
    public final IntentHandler intentHandler;


    /**
     * The executor is received as a ThreadPoolExecutor but stored as a plain Executor, since only
     * execute is used.
     */
    public SplitCompatIngestor(Context context, ThreadPoolExecutor threadPoolExecutor, IngestionHelper ingestionHelper, IntentHandler intentHandler) {
        this.context = context;
        this.intentHandler = intentHandler;
        this.ingestionHelper = ingestionHelper;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void ingest(List<Intent> list, ProgressListener2 progressListener) {
        // The check runs on the caller's thread before anything is queued, so the exception
        // reaches the caller directly.
        if (ob2.a.get() != null) {
            this.executor.execute(new IngestTask(this, list, progressListener));
            return;
        }
        throw new IllegalStateException("Ingestion should only be called in SplitCompat mode.");
    }
}
