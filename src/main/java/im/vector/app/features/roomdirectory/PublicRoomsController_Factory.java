/*
 * Dagger factory for PublicRoomsController. It keeps one Provider per dependency, and on each get
 * it pulls a StringProvider, an AvatarRenderer and an ErrorFormatter and passes them to
 * newInstance, which calls the constructor directly. create and newInstance are static entry
 * points for code that builds the factory, or the controller, without an existing factory
 * instance.
 */
package im.vector.app.features.roomdirectory;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PublicRoomsController_Factory implements Factory<PublicRoomsController> {
   private final Provider<AvatarRenderer> avatarRendererProvider;
   private final Provider<ErrorFormatter> errorFormatterProvider;
   private final Provider<StringProvider> stringProvider;

   /**
    * Parameters come in constructor order, with the string provider first, which differs from the
    * field declaration order. Keep create, this constructor and newInstance aligned when the
    * controller's constructor changes.
    */
   public PublicRoomsController_Factory(Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<ErrorFormatter> errorFormatterProvider) {
      this.stringProvider = stringProvider;
      this.avatarRendererProvider = avatarRendererProvider;
      this.errorFormatterProvider = errorFormatterProvider;
   }

   public static PublicRoomsController_Factory create(Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<ErrorFormatter> errorFormatterProvider) {
      return new PublicRoomsController_Factory(stringProvider, avatarRendererProvider, errorFormatterProvider);
   }

   public static PublicRoomsController newInstance(StringProvider stringProvider, AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter) {
      return new PublicRoomsController(stringProvider, avatarRenderer, errorFormatter);
   }

   @Override
   public PublicRoomsController get() {
      return newInstance(this.stringProvider.get(), this.avatarRendererProvider.get(), this.errorFormatterProvider.get());
   }
}
