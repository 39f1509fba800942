/*
 * Dagger factory for ExplicitTermFilter: get asks the stored Provider for an AssetReader on every
 * call and passes it to newInstance, which calls the constructor, while create builds the factory
 * from that provider.
 */
package im.vector.app.features.roomdirectory;

import im.vector.app.core.utils.AssetReader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExplicitTermFilter_Factory implements Factory<ExplicitTermFilter> {
   private final Provider<AssetReader> assetReaderProvider;

   public ExplicitTermFilter_Factory(Provider<AssetReader> assetReaderProvider) {
      this.assetReaderProvider = assetReaderProvider;
   }

   public static ExplicitTermFilter_Factory create(Provider<AssetReader> assetReaderProvider) {
      return new ExplicitTermFilter_Factory(assetReaderProvider);
   }

   public static ExplicitTermFilter newInstance(AssetReader assetReader) {
      return new ExplicitTermFilter(assetReader);
   }

   @Override
   public ExplicitTermFilter get() {
      // A new filter is built on each call.
      return newInstance(this.assetReaderProvider.get());
   }
}
