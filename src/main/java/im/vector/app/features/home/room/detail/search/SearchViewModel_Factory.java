/*
 * Builds SearchViewModel instances whose initial state is supplied at call time while the session
 * comes from a provider; it is not itself a Dagger Factory, and SearchViewModel_Factory_Impl wraps
 * it for injection.
 */
package im.vector.app.features.home.room.detail.search;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SearchViewModel_Factory {
   private final Provider<Session> sessionProvider;

   public SearchViewModel_Factory(Provider<Session> sessionProvider) {
      this.sessionProvider = sessionProvider;
   }

   public static SearchViewModel_Factory create(Provider<Session> sessionProvider) {
      return new SearchViewModel_Factory(sessionProvider);
   }

   public static SearchViewModel newInstance(SearchViewState initialState, Session session) {
      return new SearchViewModel(initialState, session);
   }

   public SearchViewModel get(SearchViewState initialState) {
      return newInstance(initialState, this.sessionProvider.get());
   }
}
