/*
 * Combines Scope with ElementSink for element type E, adding no members.
 */
package unnamed;

public interface ObservableCollection<E> extends Scope, ElementSink<E> {}
