/*
 * Keeps an ordered list of registrations, each pairing model and data classes with a loader
 * factory, and builds loaders from them. Lookups walk the entries in insertion order and match by
 * class assignability. Each matching factory is called with this registry, so a factory can
 * request further loaders recursively. The activeEntries set marks entries that are being built,
 * so those nested lookups skip them instead of recursing forever. On any exception the set is
 * cleared before the exception is rethrown. Lookups and removal lock the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ModelLoaderRegistry {
   /**
    * Shared loader that buildModelLoader returns when nothing matched but at least one entry was
    * skipped because it was being built.
    */
   public static final ModelLoaderRegistry.EmptyModelLoader EMPTY_LOADER = new ModelLoaderRegistry.EmptyModelLoader();
   @NonNull
   public final ArrayList<ModelLoaderRegistry.Entry<?, ?>> entries;
   /**
    * Entries whose factory call is in progress; a lookup nested inside that call passes over them.
    */
   public final HashSet<ModelLoaderRegistry.Entry<?, ?>> activeEntries;
   public final Pools.Pool<List<Throwable>> listPool;
   public final ModelLoaderRegistry.ListPoolFactory listPoolFactory;
   public static final ModelLoaderRegistry.ListPoolFactory NO_OP_FACTORY = new ModelLoaderRegistry.ListPoolFactory();

   /**
    * The list pool is kept for multi-loaders built later; the list-pool factory is the shared
    * no-op instance whatever is passed in.
    */
   public ModelLoaderRegistry(@NonNull FactoryPools.FactoryPool listPool) {
      ModelLoaderRegistry.ListPoolFactory factory = NO_OP_FACTORY;
      this.entries = new ArrayList<>();
      this.activeEntries = new HashSet<>();
      this.listPool = listPool;
      this.listPoolFactory = factory;
   }

   @NonNull
   public final synchronized ArrayList getModelLoaders(@NonNull Class modelClass) {
      try {
         ArrayList loaders = new ArrayList<>();
         for (ModelLoaderRegistry.Entry<?, ?> entry : this.entries) {
            // An entry matches when its model class is the requested class or a supertype of it.
            if (this.activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
               continue;
            }
            // Mark the entry while building so recursive lookups skip it
            this.activeEntries.add(entry);
            ModelLoader loader = entry.factory.build(this);
            Closeables.checkNotNull(loader);
            loaders.add(loader);
            // The mark is removed only after a successful build; if build throws, the catch below
            // clears every mark instead.
            this.activeEntries.remove(entry);
         }
         return loaders;
      } catch (Throwable e) {
         // Clearing the whole set also drops the marks of outer builds, which the exception is
         // unwinding as well, so no entry is left skipped afterwards.
         this.activeEntries.clear();
         throw e;
      }
   }

   @NonNull
   public final synchronized <Model, Data> ModelLoader<Model, Data> buildModelLoader(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
      try {
         ArrayList<ModelLoader<Model, Data>> loaders = new ArrayList<>();
         Iterator<ModelLoaderRegistry.Entry<?, ?>> iterator = this.entries.iterator();
         boolean ignoredAnyEntries = false;
         while (iterator.hasNext()) {
            ModelLoaderRegistry.Entry<?, ?> entry = iterator.next();
            if (this.activeEntries.contains(entry)) {
               // A skipped entry is noted whether or not it would have matched. An empty result
               // during a recursive build then gives the empty loader rather than an exception.
               ignoredAnyEntries = true;
               continue;
            }
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               this.activeEntries.add(entry);
               loaders.add(this.<Model, Data>build(entry));
               this.activeEntries.remove(entry);
            }
         }

         if (loaders.size() > 1) {
            // The loaders are combined with the list pool that was supplied to the constructor.
            return new MultiModelLoaderFactory<>(loaders, this.listPool);
         }

         if (loaders.size() == 1) {
            return loaders.get(0);
         }

         if (!ignoredAnyEntries) {
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
         }
         return (ModelLoader)EMPTY_LOADER;
      } catch (Throwable e) {
         this.activeEntries.clear();
         throw e;
      }
   }

   @NonNull
   public final synchronized ArrayList getDataClasses(@NonNull Class modelClass) {
      ArrayList dataClasses = new ArrayList<>();
      for (ModelLoaderRegistry.Entry<?, ?> entry : this.entries) {
         if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }
      return dataClasses;
   }

   @NonNull
   public final <Model, Data> ModelLoader<Model, Data> build(@NonNull ModelLoaderRegistry.Entry<?, ?> entry) {
      ModelLoader loader = entry.factory.build(this);
      Closeables.checkNotNull(loader);
      return loader;
   }

   @NonNull
   public final ArrayList removeFactories(@NonNull Class dataClass) {
      ArrayList factories;
      synchronized(this) {
         factories = new ArrayList<>();
         Iterator<ModelLoaderRegistry.Entry<?, ?>> iterator = this.entries.iterator();
         while (iterator.hasNext()) {
            ModelLoaderRegistry.Entry<?, ?> entry = iterator.next();
            if (entry.modelClass.isAssignableFrom(UrlModel.class) && entry.dataClass.isAssignableFrom(dataClass)) {
               iterator.remove();
               factories.add(entry.factory);
            }
         }
      }
      return factories;
   }

   /**
    * Loader that handles no model and yields null load data, used when the only candidates were
    * skipped.
    */
   public static final class EmptyModelLoader implements ModelLoader<Object, Object> {
      @Override
      @Nullable
      public final ModelLoader.LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
         return null;
      }

      @Override
      public final boolean handles(@NonNull Object model) {
         return false;
      }
   }

   /**
    * One registration: a factory together with the model and data classes it is matched by. Entry
    * keeps identity equality, so activeEntries tracks each registration separately even when the
    * classes are the same.
    */
   public static final class Entry<Model, Data> {
      @NonNull
      public final Class<Data> dataClass;
      @NonNull
      public final ModelLoaderFactory<? extends Model, ? extends Data> factory;
      @NonNull
      public final Class<Model> modelClass;

      public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
         this.modelClass = modelClass;
         this.dataClass = dataClass;
         this.factory = factory;
      }
   }

   public static final class ListPoolFactory {
   }
}
