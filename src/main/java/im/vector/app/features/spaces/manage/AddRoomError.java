/*
 * A Throwable that holds several failures keyed by string and reports them together through one
 * localized message.
 */
package im.vector.app.features.spaces.manage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import unnamed.CollectionOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class AddRoomError extends Throwable {

    private final Map<String, Throwable> errorList;

    @Override // java.lang.Throwable
    public String getLocalizedMessage() {
        // Reads the localized message of every stored error in the map's iteration order and joins
        // them through CollectionOutlines.joinToString. An empty map gives the result of joining
        // an empty list.
        Map<String, Throwable> map = this.errorList;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, Throwable>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue().getLocalizedMessage());
        }
        return CollectionOutlines.joinToString(arrayList, null, null, null, null, 63);
    }

    public AddRoomError(Map<String, ? extends Throwable> map) {
        // A null map fails here with the parameter name errorList, before the field is set.
        Intrinsics.checkNotNullParameter(map, "errorList");
        // The map is stored as passed, not copied here, so later changes to it show up in both
        // getErrorList and the message.
        this.errorList = (Map<String, Throwable>) map;
    }

    public final Map<String, Throwable> getErrorList() {
        return this.errorList;
    }
}
