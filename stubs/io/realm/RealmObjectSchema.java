// Stand-in for Realm's io.realm.RealmObjectSchema, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmObjectSchema: one class of the in-memory store of
 * stubs/io/realm; transform runs a migration step over each of its stored objects. The real
 * library needs native code that can't load here.
 */
public class RealmObjectSchema {
    private final BaseRealm realm;
    private final Class<?> type;

    /** A step run on each object by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(BaseRealm realm, Class<?> type) {
        this.realm = realm;
        this.type = type;
    }

    public String getClassName() {
        return ModelClass.of(type).className;
    }

    public boolean hasField(String fieldName) {
        return ModelClass.of(type).fields.containsKey(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Object row : realm.store.rows(type)) {
                function.apply(new DynamicRealmObject(row));
            }
        }
        return this;
    }
}
