package unnamed;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * Supplies the outbox path configured in the Sentry Android options.
 */
public final class OutboxPathProvider implements PathProvider {

  public final SentryAndroidOptions options;

  public OutboxPathProvider(final SentryAndroidOptions options) {
    this.options = options;
  }

  /**
   * Reads the options on every call, so a later change to the path is returned.
   */
  @Override
  public final String getOutboxPath() {
    return options.getOutboxPath();
  }
}
