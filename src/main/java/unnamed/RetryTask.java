/*
 * Runnable with two modes chosen by the constructor overload. Mode 1 reports simulated progress
 * three times, checking the session between steps, then queues a mode 0 task on the client's
 * executor. Mode 0 posts an update with status 6 and code -6 when an install is already running;
 * otherwise it hands the id list and a SendableAction to the client's sender.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class RetryTask implements Runnable {
    public final List attachments;
    public final SplitInstallerImpl client;
    public final long delayMillis;
    public final List ids;
    public final List messages;
    public final int mode;

    /**
     * This overload, with the delay second, makes a mode 1 task. The overload with the delay last
     * makes a mode 0 task.
     */
    public RetryTask(SplitInstallerImpl client, long delayMillis, ArrayList ids, ArrayList messages, List attachments) {
        this.mode = 1;
        this.client = client;
        this.delayMillis = delayMillis;
        this.ids = ids;
        this.messages = messages;
        this.attachments = attachments;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            SplitInstallerImpl client = this.client;
            long delay = this.delayMillis;
            List ids = this.ids;
            List messages = this.messages;
            List attachments = this.attachments;
            // Uses integer thirds: a delay of 1000 gives a step of 333 and progress of 333, 666
            // and 999. Math.min keeps progress at or below the delay.
            long step = delay / 3L;
            long progress = 0L;
            for (int i = 0; i < 3; i++) {
                progress = Math.min(delay, progress + step);
                client.postSessionUpdate(2, 0, null, Long.valueOf(progress), Long.valueOf(delay), null, null);
                SystemClock.sleep(SplitInstallerImpl.CHECK_DELAY_MILLIS);
                SessionState session = client.currentSession.get();
                // Status 9, 7 or 6 ends the task without queueing the mode 0 step.
                if (session.getStatus() == 9 || session.getStatus() == 7 || session.getStatus() == 6) {
                    return;
                }
            }
            client.executor.execute(new RetryTask(client, ids, messages, attachments, delay));
            return;
        }
        final SplitInstallerImpl client = this.client;
        final List ids = this.ids;
        final List messages = this.messages;
        final List attachments = this.attachments;
        final long delay = this.delayMillis;
        // isInstalling is read when the mode 0 task runs, which is after any mode 1 wait.
        if (client.isInstalling.get()) {
            client.postSessionUpdate(6, -6, null, null, null, null, null);
        } else {
            client.sender.get().send(ids, new SendableAction(client, messages, attachments, delay, false, ids));
        }
    }

    public RetryTask(SplitInstallerImpl client, List ids, List messages, List attachments, long delayMillis) {
        this.mode = 0;
        this.client = client;
        this.ids = ids;
        this.messages = messages;
        this.attachments = attachments;
        this.delayMillis = delayMillis;
    }
}
