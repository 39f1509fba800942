package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy's model-bound callback under the name the generated models use.
 */
public interface EpoxyModelBinder<T extends EpoxyModel<?>, V> extends OnModelBoundListener<T, V> {
}
