package im.vector.app.features.call;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() returns a new view model wrapping whatever call manager the provider yields at that
 * moment.
 */
public final class SharedKnownCallsViewModel_Factory implements Provider4<SharedKnownCallsViewModel> {
  private final Provider2<WebRtcCallManager> callManagerProvider;

  public SharedKnownCallsViewModel_Factory(Provider2<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SharedKnownCallsViewModel get() {
    return newInstance(callManagerProvider.get());
  }

  public static SharedKnownCallsViewModel_Factory create(
      Provider2<WebRtcCallManager> callManagerProvider) {
    return new SharedKnownCallsViewModel_Factory(callManagerProvider);
  }

  public static SharedKnownCallsViewModel newInstance(WebRtcCallManager callManager) {
    return new SharedKnownCallsViewModel(callManager);
  }
}
