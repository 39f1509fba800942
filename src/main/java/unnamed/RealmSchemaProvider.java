/*
 * Exposes table-level schema information for a Realm. getAll builds one entry per model class
 * known to the mediator by passing each class's table name to get, and get pairs the stored table
 * with column info. Column info is cached in two maps, one by class name and one by model class,
 * and filled on first request so later lookups skip the search.
 */
package unnamed;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class RealmSchemaProvider extends RealmSchemaBase {
    public RealmSchemaProvider(io.realm.a baseRealm, ColumnInfoCache columnIndices) {
        super(baseRealm, columnIndices);
    }

    @Override
    public final LinkedHashSet getAll() {
        ProxyMediator mediator = realm.a_9.a_12;
        Set modelClasses = mediator.getModelClasses();
        LinkedHashSet schemas = new LinkedHashSet<>(modelClasses.size());
        for (Class modelClass : (Set<Class>) modelClasses) {
            // get returns null for a class with no table, so the set can contain a single null.
            schemas.add(get(mediator.getTableName(modelClass)));
        }
        return schemas;
    }

    public final RealmTableInfo get(String className) {
        checkClassName(className);
        String internalTableName = Table.r(className);
        // This is checked before any column info is looked up, so a missing table yields null
        // rather than an exception.
        if (!this.realm.a_11.hasTable(internalTableName)) {
            return null;
        }
        Table table = this.realm.a_11.getTable(internalTableName);
        io.realm.a realm = this.realm;
        ColumnInfoCache columnIndices = this.columnIndices;
        if (columnIndices == null) {
            throw new IllegalStateException("Attempt to use column key before set.");
        }
        TableColumnInfo columnInfo = (TableColumnInfo) columnIndices.classNameToInfo.get(className);
        if (columnInfo == null) {
            // find the model class with this name and cache its column info
            Iterator iterator = columnIndices.mediator.getModelClasses().iterator();
            // A linear scan over all model classes; the first whose table name equals className is
            // used.
            while (iterator.hasNext()) {
                Class modelClass = (Class) iterator.next();
                if (columnIndices.mediator.getTableName(modelClass).equals(className)) {
                    columnInfo = (TableColumnInfo) columnIndices.classToInfo.get(modelClass);
                    if (columnInfo == null) {
                        columnInfo = columnIndices.mediator.createColumnInfo(modelClass, columnIndices.schemaInfo);
                        columnIndices.classToInfo.put(modelClass, columnInfo);
                    }
                    columnIndices.classNameToInfo.put(className, columnInfo);
                    break;
                }
            }
        }
        // Reached when no model class maps to this name.
        if (columnInfo == null) {
            String message = String.format(Locale.US, "'%s' doesn't exist in current schema.", className);
            throw new RealmException(message);
        }
        return new RealmTableInfoImpl(realm, table, columnInfo);
    }
}
