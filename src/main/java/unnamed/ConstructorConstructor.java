/*
 * Chooses how to create instances of a requested type. It tries, in order, a creator registered
 * for the exact type, one registered for its raw class, the raw class's no-argument constructor, a
 * default for collection and map types, and finally a reflective creator. The first match wins, so
 * a registered creator overrides a class's own constructor. The method returns an
 * ObjectConstructor whose construct call does the actual creation later.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorConstructor {
    public final ReflectionAccessor accessor = ReflectionAccessor.instance;
    /**
     * Registered creators are keyed either by full generic type or by raw class, and get checks
     * both.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators;

    public ConstructorConstructor(Map<Type, InstanceCreator<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    @SuppressWarnings("unchecked")
    public final <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
        final Type type = typeToken.type;
        Class<? super T> rawType = typeToken.rawType;

        // first try an instance creator

        final InstanceCreator<T> typeCreator = (InstanceCreator<T>) instanceCreators.get(type);
        // An exact generic-type match, for example List<String>, is checked before any entry for
        // the raw List.class.
        if (typeCreator != null) {
            return new MappedInstanceCreator<>(typeCreator, type);
        }

        // types must agree
        final InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) instanceCreators.get(rawType);
        // A raw-class creator is used even for parameterised types, and its result is cast
        // unchecked to T.
        if (rawTypeCreator != null) {
            return new RawMappedInstanceCreator<>(rawTypeCreator, type);
        }

        // then a no-args constructor of the raw type
        try {
            // Interfaces, and classes without a no-argument constructor, throw
            // NoSuchMethodException here. Control then falls through to the collection and map
            // defaults.
            final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            // A private constructor is opened through the accessor, so a class with no public
            // no-argument constructor can still be used.
            if (!constructor.isAccessible()) {
                accessor.makeAccessible(constructor);
            }
            return (ObjectConstructor<T>) new DefaultConstructorCreator(constructor);
        } catch (NoSuchMethodException e) {
        }

        // then known default implementations of collections and maps
        if (Collection.class.isAssignableFrom(rawType)) {
            // More specific interfaces are tested first: SortedSet comes before Set because a
            // SortedSet also matches Set.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new CollectionUtils();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                return new EnumSetCreator(type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new LinkedHashSetFactory();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueCreator();
            } else {
                return new ArrayListSupplier();
            }
        }

        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is checked before ConcurrentMap, which it extends.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new NavigableMapCreator();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new Layouts();
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new CoroutineUtils();
            } else if (type instanceof ParameterizedType
                    && !String.class.isAssignableFrom(
                    $Gson$Types.getRawType($Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0])))) {
                // Chosen for parameterised maps whose first type argument, the key type, is not
                // String, for example Map<Integer, V>.
                return new FileDeleter();
            } else {
                // Raw maps and maps keyed by String end up here.
                return new AuditUtils();
            }
        }

        // finally fall back to the reflective creator
        return (ObjectConstructor<T>) new ReflectionCreator(rawType, type);
    }

    @Override
    public final String toString() {
        // Shows only the registered creators.
        return instanceCreators.toString();
    }
}
