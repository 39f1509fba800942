/*
 * Supplies SearchResultController instances to Dagger: get reads the session, avatar renderer,
 * string provider and date formatter from their providers and hands them, in that order, to the
 * controller's constructor through newInstance.
 */
package im.vector.app.features.home.room.detail.search;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class SearchResultController_Factory implements Factory<SearchResultController> {
   private final Provider<Session> sessionProvider;
   private final Provider<AvatarRenderer> avatarRendererProvider;
   private final Provider<StringProvider> stringProvider;
   private final Provider<VectorDateFormatter> dateFormatterProvider;

   public SearchResultController_Factory(Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
      this.sessionProvider = sessionProvider;
      this.avatarRendererProvider = avatarRendererProvider;
      this.stringProvider = stringProvider;
      this.dateFormatterProvider = dateFormatterProvider;
   }

   @Override
   public SearchResultController get() {
      // A fresh set of values is requested from all four providers on every call; nothing is
      // cached in this factory.
      return newInstance(this.sessionProvider.get(), this.avatarRendererProvider.get(), this.stringProvider.get(), this.dateFormatterProvider.get());
   }

   /**
    * Static entry point for wiring the factory; it only stores the providers, and none of them is
    * read until get is called.
    */
   public static SearchResultController_Factory create(Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
      return new SearchResultController_Factory(sessionProvider, avatarRendererProvider, stringProvider, dateFormatterProvider);
   }

   /**
    * Lets callers that already hold the four dependencies build a controller directly, skipping
    * the providers.
    */
   public static SearchResultController newInstance(Session session, AvatarRenderer avatarRenderer, StringProvider stringProvider, VectorDateFormatter dateFormatter) {
      return new SearchResultController(session, avatarRenderer, stringProvider, dateFormatter);
   }
}
