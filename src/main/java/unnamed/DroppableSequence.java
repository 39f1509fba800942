/*
 * Item sequence that can also produce another sequence without its first n items.
 */
package unnamed;

public interface DroppableSequence<T> extends ItemSequence<T> {
    ItemSequence<T> drop(int n);
}
