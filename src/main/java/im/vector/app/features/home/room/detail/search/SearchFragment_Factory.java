/*
 * Supplies SearchFragment instances to Dagger by pulling a SearchViewModel.Factory and a
 * SearchResultController from their providers and passing both to the fragment's constructor.
 */
package im.vector.app.features.home.room.detail.search;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchFragment_Factory implements Factory<SearchFragment> {
   private final Provider<SearchViewModel.Factory> viewModelFactoryProvider;
   private final Provider<SearchResultController> controllerProvider;

   public SearchFragment_Factory(Provider<SearchViewModel.Factory> viewModelFactoryProvider, Provider<SearchResultController> controllerProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.controllerProvider = controllerProvider;
   }

   @Override
   public SearchFragment get() {
      // Both providers are read on every call, so any sharing of the controller or factory between
      // fragments comes from how those providers are scoped, not from this class.
      return newInstance(this.viewModelFactoryProvider.get(), this.controllerProvider.get());
   }

   public static SearchFragment_Factory create(Provider<SearchViewModel.Factory> viewModelFactoryProvider, Provider<SearchResultController> controllerProvider) {
      return new SearchFragment_Factory(viewModelFactoryProvider, controllerProvider);
   }

   public static SearchFragment newInstance(SearchViewModel.Factory viewModelFactory, SearchResultController controller) {
      return new SearchFragment(viewModelFactory, controller);
   }
}
