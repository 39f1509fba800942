package com.aldatia.base_app.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.aldatia.audit.Audit;

import im.vector.app.VectorApplication;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import unnamed.JsonFieldWriter;
import unnamed.StringBuilderFactory;

/**
 * This is the base class for all tasks, such as the wifi streamer.
 * Subclasses can choose to specialise parts of functionality by implementing the special functions
 * such as startCycle, stopCycle, etc., but for general use, the overall flow of task is as follows:
 *
 * <pre>
 *   |-----------|
 *   | not started: waiting to start or previously stopped.
 *   |           |
 *   | start +--- prepare
 *   |           |         |
 *   | scheduled |         |
 *   |           |---------|
 *   | wake lock |         |
 *   | acquired  |         |
 *   |           |         | (requestStartCycle)
 *   | startCycle+--- run (preparations)
 *   |           |         |
 *   | running   |         |
 *   |           |         |
 *   |           |         | (after the cycle duration, or on an early stop request)
 *   | stopCycle +--- stop (cycle preparations and wake lock release)
 *   |           |
 *   | scheduled |
 *   |           |
 *   |           |
 *   | stop task +--- stop (task cleanup)
 *   |-----------|
 * </pre>
 */
public abstract class AbstractTask {

    /**
     * Cycle length in milliseconds. The stop-cycle message is posted this long after a cycle
     * starts.
     */
    public final long durationMillis;
    public String tag = "AbstractTask";
    /**
     * Wall-clock time taken when the start message is queued, not when it runs. It stays -1 until
     * the first request.
     */
    public long lastCycleStart = -1; // Time of last recorded cycle start

    /**
     * Goes from NOT_STARTED to SCHEDULED on prepare, between SCHEDULED and RUNNING each cycle, and
     * back to NOT_STARTED on stop.
     */
    public Status status;
    public PowerManager.WakeLock wakeLock;

    public DataCollectionHandler cycleHandler;

    public TaskManager taskManager;

    public enum Status {
        // Initial state
        NOT_STARTED,
        // Sleep state
        SCHEDULED,
        // Active state
        RUNNING
    }

    // Things an extending class should overwrite.
    //-------------------------------------------------------------------------------------

    /**
     * @return false unless overridden by a subclass
     */
    public boolean isRoutineStream() {
        return false;
    }

    /**
     * Returns true when a cycle must not run. The base task has no conditions.
     */
    public boolean checkPreconditions() {
        return false;
    }

    /**
     * Returns true when a requested cycle is to be left out, for example because the previous one
     * started too recently. The base task never skips.
     */
    public boolean shouldSkipCycle() {
        return false;
    }

    // To configure for this type of task, override to reuse
    public abstract boolean prepare();
    public abstract boolean startCycle();
    public abstract boolean stopCycle();
    public abstract void onCycleFinished();
    public abstract void onStopped();


    private Audit.AldatiaLog logger() {
        Audit.AldatiaLog log = Audit.aldatiaLog;
        log.setTag(this.tag);
        return log;
    }

    /**
     * A missing or unheld lock is only logged, so this can run at every cycle end without checking
     * first.
     */
    public final void releaseWakeLock() {
        if(this.wakeLock == null) {
            this.logger().warning("Request to releasing a null wake lock.");
            return;
        }

        if(!this.wakeLock.isHeld()) {
            this.logger().warning("Wake lock was not held.");
            return;
        }

        this.wakeLock.release();
    }

    /**
     * Only a SCHEDULED task starts a cycle. The cycle itself runs later on the handler thread, not
     * on the caller's.
     */
    public final void requestStartCycle() {
        // Check status
        if(this.status != Status.SCHEDULED) {
            this.logger().warning(StringBuilderFactory.startWith("Requested startCycle while status is not SCHEDULED. Skipped. Status: ")
                    .append(this.status.toString()).toString());
            return;
        }

        // Try to require wake lock when this request is fulfilled.
        PowerManager.WakeLock lock = this.wakeLock;
        if(lock == null) {
            this.logger().warning("Wakelock was not initialized.");
            return;
        }

        // A held lock means the previous cycle has not finished, so no second cycle is started
        // over it.
        if(lock.isHeld()) {
            this.logger().warning("Could not acquire the wake lock! Cannot prevent the device from sleeping!");
            return;
        }

        if(this.shouldSkipCycle()) {
            this.logger().info("Cycle skipped.");
            return;
        }

        this.logger().info("requestStartCycle");

        // Get a wake lock that lasts until the cycle is over
        lock.acquire();

        // Queue a message to start the cycle. The handler sets the cycle status to running and
        // schedules the stop cycle message after the cycle duration.
        this.cycleHandler.sendEmptyMessage(DataCollectionHandler.MSG_START_CYCLE);
        this.lastCycleStart = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Ignored when the task has no handler or is not RUNNING.
     */
    public final void requestEarlyStop() {
        if(this.cycleHandler == null) {
            return;
        }

        if(this.status != Status.RUNNING) {
            this.logger().warning(StringBuilderFactory.startWith("Requested early stop while the task is not running! Status: ")
                    .append(this.status.toString()).toString());
            return;
        }

        this.logger().info("Early stop cycle requested.");

        // The stop handler does not check status. Without this removal, the delayed stop would
        // stop and finish the cycle a second time.
        this.cycleHandler.removeMessages(DataCollectionHandler.MSG_STOP_CYCLE);
        this.cycleHandler.sendEmptyMessage(DataCollectionHandler.MSG_STOP_CYCLE);
    }

    /**
     * Starts only from NOT_STARTED. An existing handler is reused; otherwise a looper is required.
     * prepare runs asynchronously, so status stays NOT_STARTED until MSG_PREPARE is handled.
     */
    public final void start(Looper backgroundLooper) throws Exception {
        // Do not start if started.
        if(this.status != Status.NOT_STARTED) {
            this.logger().warning(StringBuilderFactory.startWith("Requested start on already started task. Skipped. Status: ")
                    .append(this.status.toString()).toString());
            return;
        }

        // setup message handler
        if(this.cycleHandler == null) {
            if(backgroundLooper == null) {
                throw new Exception("No looper provided.");
            }
            this.cycleHandler = this.new DataCollectionHandler(backgroundLooper, this);
        }

        // Replace wake lock if in a illegal state such as locked or null
        if(this.wakeLock != null) {
            if(this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
            this.wakeLock = null;
        }

        // main entry
        Context appContext = VectorApplication.Companion.getAppContext();
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);

        // Returns with status still NOT_STARTED but a handler created, which a later start reuses.
        if(pm == null) {
            this.logger().warning("No PowerManager instance, no WakeLock. Task not started");
            return;
        }

        // A partial wake lock keeps the CPU running with the screen off. It is acquired per cycle,
        // not here.
        this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.tag);
        this.cycleHandler.sendEmptyMessage(DataCollectionHandler.MSG_PREPARE);
    }

    /**
     * With notifyManager false, onStopped is skipped. The handler does this when prepare fails.
     */
    public final void stop(boolean notifyManager) {
        if(this.status == Status.NOT_STARTED) {
            this.logger().warning("Stop task requested while task is not running. Skipped.");
            return;
        }

        this.logger().info("Preparing for the task to stop.");
        // Drops pending prepare, start and delayed stop messages so none fires after the task
        // stops.
        this.cycleHandler.removeCallbacksAndMessages(null);

        if(this.status == Status.RUNNING) {
            // The result is ignored, so the task stops even if stopCycle asks to be retried.
            this.stopCycle();
            this.releaseWakeLock();
        } else if(this.wakeLock != null && this.wakeLock.isHeld()) {
            // A start request was dropped above after it had acquired the wake lock.
            this.releaseWakeLock();
        }

        if(notifyManager) {
            this.onStopped();
        }
        this.status = Status.NOT_STARTED;
        this.logger().debug("Quitting the looper");
        // Quits the looper given to start. The handler is cleared next, so a restart needs a fresh
        // looper.
        this.cycleHandler.getLooper().quit();
        this.cycleHandler = null;
    }

    //----------------------------------
    // Public members
    //----------------------------------

    public AbstractTask(long duration, TaskManager taskManager) throws Exception {
        this.durationMillis = duration;
        this.status = Status.NOT_STARTED;
        this.taskManager = taskManager;
    }

    @Override
    public final String toString() {
        return JsonFieldWriter.finishWithNumber(new StringBuilder().append(this.getClass().getName()).append("-")
                .append(this.tag).append(" (BL: "), this.durationMillis, ")");
    }
    //----------------------------------
    // Handler
    //----------------------------------

    public class DataCollectionHandler extends Handler {

        static final int MSG_PREPARE = 1000;
        static final int MSG_STOP_TASK = 1001;

        static final int MSG_START_CYCLE = 1002;
        static final int MSG_STOP_CYCLE = 1003;

        public final WeakReference<AbstractTask> taskRef;

        public DataCollectionHandler(Looper looper, AbstractTask baseStream) {
            super(looper);
            this.taskRef = new WeakReference<>(baseStream);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Messages are dropped once the weak reference is cleared.
            if (this.taskRef.get() == null) {
                loggerOf(AbstractTask.this).debug("Parent class is already dead. Skip processing the message.");
                return;
            }

            Calendar nextScheduledTime = Calendar.getInstance();

            switch(msg.what) {
                case MSG_PREPARE: {
                    // SCHEDULED is set before prepare so that a failed prepare can go through
                    // stop, which skips NOT_STARTED tasks.
                    AbstractTask.this.status = Status.SCHEDULED;
                    loggerOf(AbstractTask.this).info("Set task to Scheduled following its start.");

                    // A task that could not be prepared is stopped.
                    if(!AbstractTask.this.prepare()) {
                        AbstractTask.this.stop(false);
                    }
                    break;
                }

                case MSG_STOP_TASK:
                    AbstractTask.this.stop(true);
                    break;

                case MSG_START_CYCLE: {
                    // The stop is queued before startCycle so every started cycle has an end time.
                    this.sendEmptyMessageDelayed(DataCollectionHandler.MSG_STOP_CYCLE, AbstractTask.this.durationMillis);
                    nextScheduledTime.setTimeInMillis(System.currentTimeMillis() + AbstractTask.this.durationMillis);

                    // RUNNING is set first so that an early stop requested during startCycle is
                    // accepted.
                    AbstractTask.this.status = Status.RUNNING;
                    loggerOf(AbstractTask.this).info("Set task to RUNNING before call to startCycle.");

                    // If the cycle does not start, go back to SCHEDULED and finish the cycle.
                    if(!AbstractTask.this.startCycle()) {
                        AbstractTask.this.status = Status.SCHEDULED;
                        loggerOf(AbstractTask.this).info("Set task to SCHEDULED as call to startCycle returned false.");
                        // Without this removal, the skipped cycle would be finished again
                        // durationMillis later.
                        this.removeMessages(DataCollectionHandler.MSG_STOP_CYCLE);
                        AbstractTask.this.onCycleFinished();
                        AbstractTask.this.releaseWakeLock();
                    }
                    break;
                }
                case MSG_STOP_CYCLE: {
                    // Try to stop cycle. If not possible at the moment repost a message.
                    if(AbstractTask.this.stopCycle()) {
                        AbstractTask.this.status = Status.SCHEDULED;
                        loggerOf(AbstractTask.this).info("Set task to SCHEDULED because stopCycle was called.");
                        AbstractTask.this.onCycleFinished();
                        AbstractTask.this.releaseWakeLock();
                    } else {
                        // The task stays RUNNING and keeps the wake lock until a retry succeeds,
                        // tried every 60 s.
                        this.sendEmptyMessageDelayed(DataCollectionHandler.MSG_STOP_CYCLE, 60000L);
                    }
                } break;
                default:
                    break;
            }
        }
    }

    public static Audit.AldatiaLog loggerOf(AbstractTask obj) {
        return obj.logger();
    }

}
