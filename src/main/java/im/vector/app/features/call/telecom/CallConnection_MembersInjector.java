/*
 * Assigns a WebRtcCallManager into a CallConnection's callManager field, using Dagger's
 * members-injection contract.
 */
package im.vector.app.features.call.telecom;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallConnection_MembersInjector implements MembersInjector<CallConnection> {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public CallConnection_MembersInjector(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  public static MembersInjector<CallConnection> create(
      Provider<WebRtcCallManager> callManagerProvider) {
    return new CallConnection_MembersInjector(callManagerProvider);
  }

  @Override
  public void injectMembers(CallConnection instance) {
    // Asks the provider for a value on every injection, so the provider decides whether instances
    // are shared; the static helper below lets callers assign a manager directly without a
    // provider.
    injectCallManager(instance, callManagerProvider.get());
  }

  public static void injectCallManager(CallConnection instance, WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }
}
