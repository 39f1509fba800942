/*
 * A JSON-like array of ValueElement items, held in order in a growable list and iterable directly.
 * It reads as a string only when it holds exactly one element, and its equality and hash follow
 * the list's contents in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueArray extends ValueElement implements Iterable<ValueElement> {
    public final ArrayList<ValueElement> elements = new ArrayList<>();

    @Override
    public final String asString() {
        // An array with zero elements, or more than one, throws IllegalStateException instead of
        // returning a string.
        if (this.elements.size() == 1) {
            return this.elements.get(0).asString();
        }
        throw new IllegalStateException();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        // Two arrays are equal only when they hold equal elements in the same order.
        if (!(obj instanceof ValueArray) || !((ValueArray) obj).elements.equals(this.elements)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<ValueElement> iterator() {
        // The iterator is the list's own, so removing through it changes this array.
        return this.elements.iterator();
    }
}
