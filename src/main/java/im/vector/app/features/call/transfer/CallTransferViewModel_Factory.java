/*
 * Builds CallTransferViewModel instances from an initial view state supplied at call time plus
 * three dependencies supplied by providers. The providers are stored when the factory is made;
 * each get call pulls from them and hands everything to newInstance, which runs the constructor.
 */
package im.vector.app.features.call.transfer;

import im.vector.app.features.call.dialpad.DialPadLookup;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.createdirect.DirectRoomHelper;

import javax.inject.Provider;

public final class CallTransferViewModel_Factory {
  private final Provider<DialPadLookup> dialPadLookupProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  public CallTransferViewModel_Factory(Provider<DialPadLookup> dialPadLookupProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<WebRtcCallManager> callManagerProvider) {
    this.dialPadLookupProvider = dialPadLookupProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.callManagerProvider = callManagerProvider;
  }

  public static CallTransferViewModel_Factory create(
      Provider<DialPadLookup> dialPadLookupProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<WebRtcCallManager> callManagerProvider) {
    return new CallTransferViewModel_Factory(dialPadLookupProvider, directRoomHelperProvider, callManagerProvider);
  }

  /**
   * Takes all four constructor arguments explicitly, so it can build a view model without any
   * provider.
   */
  public static CallTransferViewModel newInstance(CallTransferViewState initialState,
      DialPadLookup dialPadLookup, DirectRoomHelper directRoomHelper,
      WebRtcCallManager callManager) {
    return new CallTransferViewModel(initialState, dialPadLookup, directRoomHelper, callManager);
  }

  /**
   * Every call creates a new view model; the state is passed through unchanged, and each
   * dependency is fetched from its provider at that moment, so sharing depends on the providers'
   * scope.
   */
  public CallTransferViewModel get(CallTransferViewState initialState) {
    return newInstance(initialState, dialPadLookupProvider.get(), directRoomHelperProvider.get(), callManagerProvider.get());
  }
}
