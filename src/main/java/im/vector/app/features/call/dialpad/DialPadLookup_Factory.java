/*
 * Builds DialPadLookup objects for dependency injection. Each get() call asks all three providers
 * for a value and hands them to newInstance, so the factory holds only the providers and no built
 * object. create wraps providers into a factory, while newInstance skips providers and takes ready
 * values.
 */
package im.vector.app.features.call.dialpad;

import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.createdirect.DirectRoomHelper;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class DialPadLookup_Factory implements Factory<DialPadLookup> {
  private final Provider<Session> sessionProvider;

  private final Provider<WebRtcCallManager> webRtcCallManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  public DialPadLookup_Factory(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.webRtcCallManagerProvider = webRtcCallManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  @Override
  public DialPadLookup get() {
    // Providers are read in constructor argument order (session, call manager, room helper), once
    // per get() call.
    return newInstance(sessionProvider.get(), webRtcCallManagerProvider.get(), directRoomHelperProvider.get());
  }

  public static DialPadLookup_Factory create(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider) {
    return new DialPadLookup_Factory(sessionProvider, webRtcCallManagerProvider, directRoomHelperProvider);
  }

  /**
   * Callable without a factory instance when the three dependencies already exist.
   */
  public static DialPadLookup newInstance(Session session, WebRtcCallManager webRtcCallManager,
      DirectRoomHelper directRoomHelper) {
    return new DialPadLookup(session, webRtcCallManager, directRoomHelper);
  }
}
