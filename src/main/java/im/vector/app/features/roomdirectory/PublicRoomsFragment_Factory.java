/*
 * Dagger factory for PublicRoomsFragment. On each get it asks its three providers for a
 * PublicRoomsController, a PermalinkHandler and a Session, and it constructs the fragment through
 * newInstance. The static create wraps the providers into a factory, and newInstance builds a
 * fragment from already-resolved values.
 */
package im.vector.app.features.roomdirectory;

import im.vector.app.features.permalink.PermalinkHandler;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class PublicRoomsFragment_Factory implements Factory<PublicRoomsFragment> {
   private final Provider<PermalinkHandler> permalinkHandlerProvider;
   private final Provider<PublicRoomsController> publicRoomsControllerProvider;
   private final Provider<Session> sessionProvider;

   public PublicRoomsFragment_Factory(Provider<PublicRoomsController> publicRoomsControllerProvider, Provider<PermalinkHandler> permalinkHandlerProvider, Provider<Session> sessionProvider) {
      this.publicRoomsControllerProvider = publicRoomsControllerProvider;
      this.permalinkHandlerProvider = permalinkHandlerProvider;
      this.sessionProvider = sessionProvider;
   }

   public static PublicRoomsFragment_Factory create(Provider<PublicRoomsController> publicRoomsControllerProvider, Provider<PermalinkHandler> permalinkHandlerProvider, Provider<Session> sessionProvider) {
      return new PublicRoomsFragment_Factory(publicRoomsControllerProvider, permalinkHandlerProvider, sessionProvider);
   }

   public static PublicRoomsFragment newInstance(PublicRoomsController publicRoomsController, PermalinkHandler permalinkHandler, Session session) {
      return new PublicRoomsFragment(publicRoomsController, permalinkHandler, session);
   }

   @Override
   public PublicRoomsFragment get() {
      // Each get asks every provider again, so whether the fragment shares a controller or session
      // with others depends on how those providers are scoped, not on this factory.
      return newInstance(this.publicRoomsControllerProvider.get(), this.permalinkHandlerProvider.get(), this.sessionProvider.get());
   }
}
