/*
 * Progress callback that forwards install-session updates to a SplitInstallerImpl. onStart appends
 * both language lists to the processor and posts update code 5 with the timestamp, and onProgress
 * posts code 6 with the step. onStop re-dispatches the retry keys with a copy of this action.
 */
package unnamed;

import java.util.List;

public final class BatchSendAction implements ProgressListener2 {
    public final SplitInstallerImpl processor;
    public final List firstList;
    public final List secondList;
    public final long timestamp;
    public final boolean isRetry;
    public final List retryKeys;

    public BatchSendAction(SplitInstallerImpl processor, List firstList, List secondList, long timestamp, boolean isRetry, List retryKeys) {
        this.processor = processor;
        this.firstList = firstList;
        this.secondList = secondList;
        this.timestamp = timestamp;
        this.isRetry = isRetry;
        this.retryKeys = retryKeys;
    }

    @Override
    public final void onProgress(int step) {
        // Only the step is passed; every other optional slot is null.
        this.processor.postSessionUpdate(6, step, null, null, null, null, null);
    }

    @Override
    public final void onStart() {
        // Entries are appended to the processor's shared collections, so a retried action that
        // starts again adds the same entries a second time unless those collections drop
        // duplicates.
        this.processor.requestedLanguages.addAll(this.firstList);
        this.processor.extraLanguages.addAll(this.secondList);
        // The same timestamp fills both long slots.
        this.processor.postSessionUpdate(5, 0, null, Long.valueOf(this.timestamp), Long.valueOf(this.timestamp), null, null);
    }

    @Override
    public final void onStop() {
        // Retry once; the retried action is marked so it does not dispatch again.
        if (!this.isRetry) {
            this.processor.dispatcher.get().dispatch(this.retryKeys, new BatchSendAction(this.processor, this.firstList, this.secondList, this.timestamp, true, this.retryKeys));
        }
    }
}
