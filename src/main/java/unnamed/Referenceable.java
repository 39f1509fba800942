/*
 * Model interface that adds initialize and getReference, plus Slot, which pairs a model item with
 * a mutable index.
 */
package unnamed;
import io.realm.RealmObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public interface Referenceable extends StoredModel {

    void initialize();

    ObjectState getReference();

    /**
     * Pairs a model object with an integer index.
     */
    final class Slot<E extends StoredModel> {
        public final E item;
        @SuppressFBWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
        public int index;

        /**
         * The cast to E is unchecked, so an item of the wrong model type is not caught here but
         * only where item is later used as E.
         */
        @SuppressWarnings("unchecked")
        public Slot(int index, RealmObject item) {
            this.index = index;
            this.item = (E) item;
        }
    }
}
