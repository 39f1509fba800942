/*
 * Callback typed by an Epoxy model and a second type; run takes no arguments.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;

public interface EpoxyModelCallback<T extends EpoxyModel<?>, V> {
   void run();
}
