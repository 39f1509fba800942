/*
 * Gives schema access to a Realm: each operation validates the class name, then uses the Table.r
 * result of that name to find, create or remove a table, and wraps found tables in
 * RealmObjectSchemaImpl. getAll converts every stored table name back with Table.k and collects
 * the schemas that resolve, in table order.
 */
package unnamed;
import io.realm.RealmObjectSchema;

import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class RealmSchemaStore extends RealmSchemaBase {
    @Override
    public final LinkedHashSet getAll() {
        String[] tableNames = this.realm.a_11.getTablesNames();
        // Sized to the table count, but tables that yield no schema are skipped, so the set can be
        // smaller.
        LinkedHashSet linkedHashSet = new LinkedHashSet(tableNames.length);
        for (String tableName : tableNames) {
            RealmObjectSchema realmObjectSchema = this.getRealmObjectSchema(Table.k(tableName));
            if (realmObjectSchema != null) {
                linkedHashSet.add(realmObjectSchema);
            }
        }
        return linkedHashSet;
    }

    public final RealmObjectSchema createRealmObjectSchema(String className) {
        RealmSchemaBase.validateClassName(className);
        String internalTableName = Table.r(className);
        // The length check happens before any table is created, so an overlong name leaves the
        // Realm unchanged and raises IllegalArgumentException.
        if (className.length() > Table.a_4) {
            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", new Object[] {Table.a_4, className.length()}));
        }
        Table table = realm.a_11.createTable(internalTableName);
        return new RealmObjectSchemaImpl(this.realm, table);
    }

    public final RealmObjectSchema getRealmObjectSchema(String className) {
        RealmSchemaBase.validateClassName(className);
        String internalTableName = Table.r(className);
        // An unknown class gives null here rather than an exception.
        if (!realm.a_11.hasTable(internalTableName)) return null;
        Table table = realm.a_11.getTable(internalTableName);
        return new RealmObjectSchemaImpl(this.realm, table);
    }

    public final void removeRealmObjectSchema(String className) {
        this.realm.a_9.getClass();
        RealmSchemaBase.validateClassName(className);
        String internalTableName = Table.r(className);
        boolean exists = OsObjectStore.b(realm.a_11, className);
        // On success only the schemas entry is removed; otherwise IllegalArgumentException names
        // the class.
        if (exists) {
            this.schemas.remove(internalTableName);
            return;
        }
        throw new IllegalArgumentException(KeyIdUtils.concat("Cannot remove class because it is not in this Realm: ", className));
    }

    public RealmSchemaStore(io.realm.a realm) {
        super(realm, null);
    }
}
