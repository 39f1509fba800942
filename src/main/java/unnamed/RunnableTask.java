/*
 * Runnable that runs the holder's task and swallows any Exception it throws.
 */
package unnamed;

public final class RunnableTask implements Runnable {

  public final TaskHolder holder;

  @Override
  public final void run() {
    // Errors, unlike Exceptions, still propagate out of run.
    try {
      holder.task.execute();
    } catch (final Exception ignored) {
      // failures of the task are ignored
    }
  }

  public RunnableTask(final TaskHolder holder) {
    this.holder = holder;
  }
}
