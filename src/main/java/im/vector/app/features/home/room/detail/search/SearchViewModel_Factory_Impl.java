/*
 * Adapts SearchViewModel_Factory to the SearchViewModel.Factory interface, so callers pass only
 * the initial state and the delegate fills in the session.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
   private final SearchViewModel_Factory delegateFactory;

   public SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   @Override
   public SearchViewModel create(SearchViewState initialState) {
      return this.delegateFactory.get(initialState);
   }

   public static Provider<SearchViewModel.Factory> create(SearchViewModel_Factory delegateFactory) {
      // InstanceFactory hands back this same adapter on every get, so all injection sites share
      // one instance.
      return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
   }
}
