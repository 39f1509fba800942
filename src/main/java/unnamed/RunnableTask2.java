/*
 * Scheduler task that runs a wrapped Runnable and calls its owner's afterTask when it ends.
 */
package unnamed;

public final class RunnableTask2 extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask2(Runnable runnable, long time, TaskOwner owner) {
        super(time, owner);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } finally {
            owner.afterTask();
        }
    }

    @Override
    public final String toString() {
        // Prints the runnable's simple class name, the value from Closeables.hexAddress, then time
        // and owner.
        return StringBuilders.of("Task[").append(runnable.getClass().getSimpleName()).append('@')
                .append(Closeables.hexAddress(runnable)).append(", ").append(time)
                .append(", ").append(owner).append(']').toString();
    }
}
