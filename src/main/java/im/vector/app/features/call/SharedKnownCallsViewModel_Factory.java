/*
 * Supplies SharedKnownCallsViewModel for Dagger. It builds the view model from a WebRtcCallManager
 * drawn from the provider on each get(), and passes no other constructor argument.
 */
package im.vector.app.features.call;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharedKnownCallsViewModel_Factory implements Factory<SharedKnownCallsViewModel> {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public SharedKnownCallsViewModel_Factory(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SharedKnownCallsViewModel get() {
    return newInstance(callManagerProvider.get());
  }

  public static SharedKnownCallsViewModel_Factory create(
      Provider<WebRtcCallManager> callManagerProvider) {
    return new SharedKnownCallsViewModel_Factory(callManagerProvider);
  }

  /**
   * Lets callers that already hold a call manager build the view model without a provider.
   */
  public static SharedKnownCallsViewModel newInstance(WebRtcCallManager callManager) {
    return new SharedKnownCallsViewModel(callManager);
  }
}
