package im.vector.app.core.epoxy;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Base model of the app's Epoxy rows, bound through a {@link VectorEpoxyHolder}. The generated
 * {@code *_} subclasses add the attribute setters and listeners.
 */
public abstract class VectorEpoxyModel<H extends VectorEpoxyHolder> extends EpoxyModelWithHolder<H> {
}
