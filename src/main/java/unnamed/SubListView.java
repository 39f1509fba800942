/*
 * Read-only window onto a backing list, where index i maps to list position offset + i, bounded by
 * size.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView<E> extends BaseReadOnlyList<E> implements RandomAccess {
  public int size;
  public int offset;

  @Override
  public E get(int index) {
    int size = this.size;
    // Checks against the view's size, not the backing list's. For example, offset 3 and size 2
    // allow only indices 0 and 1, which read list elements 3 and 4.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(StringBuilderFactory.concat("index: ", index, ", size: ", size));
    }
    return this.list.get(this.offset + index);
  }

  @Override
  public int getSize() {
    return this.size;
  }

  public final List<E> list;

  public SubListView(List<? extends E> list) {
    super();
    Intrinsics.checkNotNullParameter(list, "list");
    this.list = (List<E>) list;
  }
}
