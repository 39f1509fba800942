/*
 * Builds a ShareSpaceViewModel from an initial state given by the caller plus a Session taken from
 * the provider. get fetches the session on each call, then hands both to newInstance, which calls
 * the constructor.
 */
package im.vector.app.features.spaces.share;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class ShareSpaceViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ShareSpaceViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ShareSpaceViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ShareSpaceViewModel_Factory(sessionProvider);
  }

  public static ShareSpaceViewModel newInstance(ShareSpaceViewState initialState,
      Session session) {
    return new ShareSpaceViewModel(initialState, session);
  }

  public ShareSpaceViewModel get(ShareSpaceViewState initialState) {
    // The initial state comes from the caller while the session comes from the provider, which is
    // how assisted creation combines the two.
    return newInstance(initialState, sessionProvider.get());
  }
}
