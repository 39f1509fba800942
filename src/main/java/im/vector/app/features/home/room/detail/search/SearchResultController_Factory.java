package im.vector.app.features.home.room.detail.search;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

public final class SearchResultController_Factory implements Provider4<SearchResultController> {
   private final Provider2<Session2> sessionProvider;
   private final Provider2<AvatarRenderer> avatarRendererProvider;
   private final Provider2<StringProvider> stringProvider;
   private final Provider2<VectorDateFormatter> dateFormatterProvider;

   public SearchResultController_Factory(Provider2<Session2> sessionProvider, Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider, Provider2<VectorDateFormatter> dateFormatterProvider) {
      this.sessionProvider = sessionProvider;
      this.avatarRendererProvider = avatarRendererProvider;
      this.stringProvider = stringProvider;
      this.dateFormatterProvider = dateFormatterProvider;
   }

   /**
    * Each call asks every provider again, so the controller gets whatever each provider hands out
    * now.
    */
   @Override
   public SearchResultController get() {
      return newInstance(this.sessionProvider.get(), this.avatarRendererProvider.get(), this.stringProvider.get(), this.dateFormatterProvider.get());
   }

   public static SearchResultController_Factory create(Provider2<Session2> sessionProvider, Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider, Provider2<VectorDateFormatter> dateFormatterProvider) {
      return new SearchResultController_Factory(sessionProvider, avatarRendererProvider, stringProvider, dateFormatterProvider);
   }

   /**
    * The arguments are passed in the constructor's own order: session, avatar renderer, strings,
    * date formatter.
    */
   public static SearchResultController newInstance(Session2 session, AvatarRenderer avatarRenderer, StringProvider stringProvider, VectorDateFormatter dateFormatter) {
      return new SearchResultController(session, avatarRenderer, stringProvider, dateFormatter);
   }
}
