package im.vector.app.features.home.room.detail.search;

import unnamed.Provider2;
import unnamed.Provider4;

public final class SearchFragment_Factory implements Provider4<SearchFragment> {
   private final Provider2<SearchViewModel.Factory> viewModelFactoryProvider;
   private final Provider2<SearchResultController> controllerProvider;

   public SearchFragment_Factory(Provider2<SearchViewModel.Factory> viewModelFactoryProvider, Provider2<SearchResultController> controllerProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.controllerProvider = controllerProvider;
   }

   /**
    * Each call builds a new fragment and asks both providers again for their dependencies.
    */
   @Override
   public SearchFragment get() {
      return newInstance(this.viewModelFactoryProvider.get(), this.controllerProvider.get());
   }

   public static SearchFragment_Factory create(Provider2<SearchViewModel.Factory> viewModelFactoryProvider, Provider2<SearchResultController> controllerProvider) {
      return new SearchFragment_Factory(viewModelFactoryProvider, controllerProvider);
   }

   /**
    * Takes the dependencies directly, without any provider, for callers that already hold them.
    */
   public static SearchFragment newInstance(SearchViewModel.Factory viewModelFactory, SearchResultController controller) {
      return new SearchFragment(viewModelFactory, controller);
   }
}
