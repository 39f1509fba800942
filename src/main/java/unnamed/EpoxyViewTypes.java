/*
 * Resolves an Epoxy view type for a model. A non-zero type from the model is used as is; otherwise
 * one negative id is assigned per model class and cached in a static map.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import java.util.HashMap;

public final class EpoxyViewTypes {

    public static final HashMap viewTypeCache = new HashMap();

    @Nullable
    public EpoxyModel<?> currentModel;

    public static int getViewTypeForModel(EpoxyModel<?> epoxyModel) {
        int viewType = epoxyModel.getViewType();
        if (viewType != 0) {
            return viewType;
        }
        Class<?> cls = epoxyModel.getClass();
        HashMap hashMap = viewTypeCache;
        Integer num = (Integer) hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Models without an explicit view type get a negative id per class
        int size = -(hashMap.size() + 1);
        hashMap.put(cls, Integer.valueOf(size));
        return size;
    }
}
