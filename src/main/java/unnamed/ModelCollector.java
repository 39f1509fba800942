package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/** Receives Epoxy models one at a time. */
public interface ModelCollector {
    /**
     * Takes one model per call; models of any type parameter are accepted.
     */
    void add(EpoxyModel<?> models);
}
