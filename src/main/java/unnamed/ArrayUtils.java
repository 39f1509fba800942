package unnamed;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin stdlib array helpers that R8 merged into one class.
 */
public final class ArrayUtils {
    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static char first(char[] array) {
        return ArraysKt.first(array);
    }

    public static String charsToString(char[] chars) {
        return new String(chars);
    }

    /**
     * Copies source[startIndex until endIndex] into destination at destinationOffset.
     */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
