/*
 * Builds two lookup tables, once at class initialization, that map each of the nine primitive
 * types, void included, to its wrapper class and back.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables between primitive types and their wrapper classes.
 */
public final class PrimitiveWrappers {

  /**
   * E.g. int.class maps to Integer.class; a non-primitive key such as String.class finds nothing
   * and returns null.
   */
  public static final Map<Class<?>, Class<?>> wrapperByPrimitive;
  /**
   * Inverse of wrapperByPrimitive, e.g. Integer.class maps to int.class.
   */
  public static final Map<Class<?>, Class<?>> primitiveByWrapper;

  static {
    // Capacity 16 with the default 0.75 load factor holds up to 12 entries, so the nine puts never
    // trigger a resize.
    Map<Class<?>,Class<?>> wrapperMap = new HashMap<>(16);
    Map<Class<?>,Class<?>> primitiveMap = new HashMap<>(16);

    wrapperMap.put(Boolean.TYPE, Boolean.class);
    primitiveMap.put(Boolean.class, Boolean.TYPE);

    wrapperMap.put(Byte.TYPE, Byte.class);
    primitiveMap.put(Byte.class, Byte.TYPE);

    wrapperMap.put(Character.TYPE, Character.class);
    primitiveMap.put(Character.class, Character.TYPE);

    wrapperMap.put(Double.TYPE, Double.class);
    primitiveMap.put(Double.class, Double.TYPE);

    wrapperMap.put(Float.TYPE, Float.class);
    primitiveMap.put(Float.class, Float.TYPE);

    wrapperMap.put(Integer.TYPE, Integer.class);
    primitiveMap.put(Integer.class, Integer.TYPE);

    wrapperMap.put(Long.TYPE, Long.class);
    primitiveMap.put(Long.class, Long.TYPE);

    wrapperMap.put(Short.TYPE, Short.class);
    primitiveMap.put(Short.class, Short.TYPE);

    // void is included, so Void.TYPE and Void.class also resolve.
    wrapperMap.put(Void.TYPE, Void.class);
    primitiveMap.put(Void.class, Void.TYPE);

    // Only these unmodifiable views escape the static block, so neither table can change after
    // initialization.
    wrapperByPrimitive = Collections.unmodifiableMap(wrapperMap);
    primitiveByWrapper = Collections.unmodifiableMap(primitiveMap);
  }

}
