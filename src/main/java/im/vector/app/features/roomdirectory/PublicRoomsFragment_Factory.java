package im.vector.app.features.roomdirectory;

import im.vector.app.features.permalink.PermalinkHandler;

import unnamed.am1;
import unnamed.ea0;
import unnamed.j62;

/**
 * Supplies PublicRoomsFragment with its controller, permalink handler and session, in the order
 * its constructor takes them.
 */
public final class PublicRoomsFragment_Factory implements ea0<PublicRoomsFragment> {
   private final am1<PermalinkHandler> permalinkHandlerProvider;
   private final am1<PublicRoomsController> publicRoomsControllerProvider;
   private final am1<j62> sessionProvider;

   public PublicRoomsFragment_Factory(am1<PublicRoomsController> publicRoomsControllerProvider, am1<PermalinkHandler> permalinkHandlerProvider, am1<j62> sessionProvider) {
      this.publicRoomsControllerProvider = publicRoomsControllerProvider;
      this.permalinkHandlerProvider = permalinkHandlerProvider;
      this.sessionProvider = sessionProvider;
   }

   public static PublicRoomsFragment_Factory create(am1<PublicRoomsController> publicRoomsControllerProvider, am1<PermalinkHandler> permalinkHandlerProvider, am1<j62> sessionProvider) {
      return new PublicRoomsFragment_Factory(publicRoomsControllerProvider, permalinkHandlerProvider, sessionProvider);
   }

   /**
    * Argument order must match the PublicRoomsFragment constructor: controller, then permalink
    * handler, then session.
    */
   public static PublicRoomsFragment newInstance(PublicRoomsController publicRoomsController, PermalinkHandler permalinkHandler, j62 session) {
      return new PublicRoomsFragment(publicRoomsController, permalinkHandler, session);
   }

   @Override
   public PublicRoomsFragment get() {
      // Each get() builds a new fragment and reads every provider once.
      return newInstance(this.publicRoomsControllerProvider.get(), this.permalinkHandlerProvider.get(), this.sessionProvider.get());
   }
}
