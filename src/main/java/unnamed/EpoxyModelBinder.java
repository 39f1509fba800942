package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Its only method is reset; the type parameters are unused here.
 */
public interface EpoxyModelBinder<T extends EpoxyModel<?>, V> {
  void reset();
}
