/*
 * Declares building an io.sentry.e from options and a list of PendingState, and accepting a
 * RetryPolicyController.
 */
package unnamed;

import java.util.List;

public interface SentryTransportFactory {
  io.sentry.e createTransport(SentryOptionsHolder options,
     List<PendingState> requestDetailsRequestSenderFactoryList);

  void configure(RetryPolicyController connectionStatus);
}
