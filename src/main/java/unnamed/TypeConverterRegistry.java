/*
 * Registry of TypeConverter lists grouped by string key, with the keys kept in the order they were
 * first requested. getOrCreateConverters hands out the mutable list for a key so callers can add
 * to it. findConverters walks every key in that order and collects the output types that can be
 * reached from an input class. Both methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TypeConverterRegistry {
   /**
    * keys fixes the order in which searches visit the lists; converters maps each key to its list.
    */
   public final ArrayList keys = new ArrayList<>();
   public final HashMap converters = new HashMap<>();

   @NonNull
   public final synchronized ArrayList findConverters(@NonNull Class inputClass, @NonNull Class outputClass) {
      ArrayList result = new ArrayList<>();
      for (String key : (ArrayList<String>) this.keys) {
         List entries = (List) this.converters.get(key);
         if (entries == null) {
            continue;
         }
         for (TypeConverter converter : (List<TypeConverter>) entries) {
            // Example: input ArrayList and output Object match a converter from List to String,
            // adding String; an output type already found is not added again, so results keep
            // first-found order.
            if (converter.inputType.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(converter.outputType)
                    && !result.contains(converter.outputType)) {
               result.add(converter.outputType);
            }
         }
      }
      return result;
   }

   @NonNull
   public final synchronized List<TypeConverter<?, ?>> getOrCreateConverters(@NonNull String key) {
      // Adding the key only when it is absent keeps each key once in the order list.
      if (!this.keys.contains(key)) {
         this.keys.add(key);
      }

      List list = (List) this.converters.get(key);
      // A missing list is created and stored, so later calls for the same key return this same
      // instance.
      if (list == null) {
         list = new ArrayList<>();
         this.converters.put(key, list);
      }

      return list;
   }

   public static final class TypeConverter<T, R> {
      public final Class<T> inputType;
      public final Class<R> outputType;
      public final ResourceDecoder<T, R> converter;

      public TypeConverter(@NonNull Class<T> inputType, @NonNull Class<R> outputType, ResourceDecoder<T, R> converter) {
         this.inputType = inputType;
         this.outputType = outputType;
         this.converter = converter;
      }
   }
}
