/*
 * Holds a schema mediator, its OsSchemaInfo, a concurrent map keyed by Class and a plain hash map,
 * and renders the concurrent map as readable text.
 */
package unnamed;

import io.realm.internal.OsSchemaInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ColumnIndices {
    public final ConcurrentHashMap classIndices = new ConcurrentHashMap();
    public final HashMap indexMap = new HashMap();
    public final RealmProxyMediator schema;
    public final OsSchemaInfo schemaInfo;

    public ColumnIndices(RealmProxyMediator schema, OsSchemaInfo schemaInfo) {
        this.schema = schema;
        this.schemaInfo = schemaInfo;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ColumnIndices[");
        boolean first = true;
        // Each entry prints as the key class's simple name, an arrow and the value, separated by
        // commas: two entries give ColumnIndices[A->x,B->y], and an empty map gives
        // ColumnIndices[].
        for (Map.Entry entry : (Set<Map.Entry>) this.classIndices.entrySet()) {
            if (!first) {
                builder.append(",");
            }
            builder.append(((Class) entry.getKey()).getSimpleName());
            builder.append("->");
            builder.append(entry.getValue());
            first = false;
        }
        builder.append("]");
        String sb = builder.toString();
        return sb;
    }
}
