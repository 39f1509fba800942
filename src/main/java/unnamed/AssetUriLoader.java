/*
 * Glide-style model loader that turns android_asset file URIs into asset data of a chosen type.
 * handles accepts only a file URI whose first path segment is android_asset. buildLoadData then
 * cuts the URI down to the relative asset path and asks the fetcher factory for a fetcher, keyed
 * by the whole URI. Each nested factory builds this loader with itself as the fetcher factory, one
 * yielding AssetFileDescriptor fetchers and the other InputStream fetchers.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader {
   public final AssetFetcherFactory<Data> fetcherFactory;
   public final AssetManager assetManager;

   public AssetUriLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   @Override
   public final LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
      Uri uri = (Uri) model;
      // strips the "file:///android_asset/" prefix
      String assetPath = uri.toString().substring(22);
      // Wrapping the URI in an ObjectKey gives two loads of the same URI the same cache key.
      return new LoadData<>(new ObjectKey(uri), this.fetcherFactory.buildFetcher(this.assetManager, assetPath));
   }

   @Override
   public final boolean handles(@NonNull Object model) {
      Uri uri = (Uri) model;
      // The isEmpty check guards get(0), so a file URI with no path segments is rejected instead
      // of throwing.
      return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
   }

   public interface AssetFetcherFactory<Data> {
      DataFetcher<Data> buildFetcher(AssetManager assetManager, String assetPath);
   }

   public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetUriLoader.AssetFetcherFactory<AssetFileDescriptor> {
      public final AssetManager assetManager;

      public AssetFileDescriptorFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public final DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String assetPath) {
         // Uses the AssetManager passed in by the loader, not this factory's field; when the
         // loader came from build, both are the same object.
         return new AssetFileDescriptorFetcher(assetManager, assetPath);
      }

      @Override
      @NonNull
      public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
         // The multi-factory is not consulted, and this factory doubles as the loader's fetcher
         // factory.
         return new AssetUriLoader<>(this.assetManager, this);
      }

      @Override
      public final void teardown() {
      }
   }

   public static final class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream> {
      public final AssetManager assetManager;

      public AssetStreamFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public final DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String assetPath) {
         return new AssetStreamFetcher(assetManager, assetPath);
      }

      @Override
      @NonNull
      public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
         return new AssetUriLoader<>(this.assetManager, this);
      }

      @Override
      public final void teardown() {
      }
   }
}
