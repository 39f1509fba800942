/*
 * Routes Realm persistence operations for two model classes, KnownServerUrlEntity and
 * RawCacheEntity, to code written for each class. A managed instance is resolved to its model
 * class through getSuperclass, and any class other than the two throws
 * getMissingProxyClassException. Every entry point tests the resolved class against the two model
 * classes in turn, so a new model needs a branch in each method. Building a managed object follows
 * a fixed order: fill the thread-local BaseRealm.objectContext with realm, row and column info,
 * construct b1 or k1, then clear the context. Both classes key rows by the session string in
 * column a; RawCacheEntity also stores data in column b and timestamp in column c.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ColumnInfo;
import unnamed.KnownServerUrlEntity;
import unnamed.RawCacheEntity;
import unnamed.RawCacheEntityFields;
import unnamed.RealmModel;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.RealmProxyMediator;
import unnamed.Row;
import unnamed.SessionHolder;

@RealmModule
class GlobalRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registered model classes, wrapped as unmodifiable so callers of getModelClasses cannot add
     * to or remove from the set; the capacity of 2 matches the two classes added below.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> set = new HashSet<>(2);
        set.add(KnownServerUrlEntity.class);
        set.add(RawCacheEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    public GlobalRealmModuleMediator() {}

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same shared set instance on every call, not a fresh copy.
        return MODEL_CLASSES;
    }

    /**
     * Returns a managed counterpart of realmObject in realm. A non-frozen managed object that
     * already lives in the same file is returned unchanged. Otherwise the cache, keyed by the
     * source object, makes a source that is reached twice in one copy map to a single managed
     * object. When update is true and a row with the same session exists, that row is overwritten
     * and a b1 or k1 bound to it is returned; in every other case a new row is created.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel realmObject, boolean update, HashMap cache, Set flags) {
        // Managed objects are proxies extending the model class
        Class clazz = realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        // The two class branches follow the same steps; the RawCacheEntity branch also writes data
        // and timestamp.
        if (clazz.equals(KnownServerUrlEntity.class)) {
            b1.a columnInfo = (b1.a) realm.schema.getColumnInfo(KnownServerUrlEntity.class);
            KnownServerUrlEntity object = (KnownServerUrlEntity) realmObject;
            // Reading the schema info initializes the proxy class
            OsObjectSchemaInfo schemaInfo = b1.a_4;
            // Frozen objects skip the ownership checks and are always copied as plain values.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    // The thread check runs before the path check, so an object from another
                    // thread throws even when it belongs to the same file.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Equal canonical paths mean the object is already stored in the target file,
                    // so no copy is made; an object from a different file falls through and is
                    // copied.
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(object);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // A cache hit means this source was already copied earlier in the same operation, so
            // its managed object is reused.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                object = (KnownServerUrlEntity) cachedRealmObject;
            } else {
                b1 existingProxy;
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.getTable(KnownServerUrlEntity.class);
                    // findFirstString returns -1 when no row has this session; for example,
                    // update=true with session "s1" absent turns canUpdate off and the object is
                    // created as a new row.
                    long rowKey = table.findFirstString(columnInfo.a, object.realmGet$session());
                    if (rowKey == -1L) {
                        existingProxy = null;
                        canUpdate = false;
                    } else {
                        try {
                            // The context is filled just before b1 is constructed and cleared in
                            // finally, so an exception during construction does not leave this row
                            // in the thread-local for the next object built on the thread.
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new b1();
                            // The source is cached before the row is rewritten, so later lookups
                            // of the same source resolve to this proxy.
                            cache.put(object, existingProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    existingProxy = null;
                }

                if (canUpdate) {
                    Table table = realm.getTable(KnownServerUrlEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Session is the only value written for this class; it is also the key used to
                    // find the row.
                    builder.addString(columnInfo.a, object.realmGet$session());
                    // Overwrites the row that already holds this primary key instead of adding
                    // one.
                    builder.updateExistingTopLevelObject();
                    object = existingProxy;
                } else {
                    RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
                    if (existing != null) {
                        object = (KnownServerUrlEntity) existing;
                    } else {
                        Table table = realm.getTable(KnownServerUrlEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.a, object.realmGet$session());
                        // createNewObject returns the new row, which the next steps bind to a
                        // fresh b1 through the thread-local context.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, realm.schema.getColumnInfo(KnownServerUrlEntity.class), false, Collections.emptyList());
                        b1 newProxy = new b1();
                        newObjectContext.clear();
                        cache.put(object, newProxy);
                        object = newProxy;
                    }
                }
            }
            return (RealmModel) clazz.cast(object);
        }

        // Any class besides the two model classes is rejected here, before any schema lookup.
        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        // Same steps as the KnownServerUrlEntity branch, with k1 in place of b1.
        k1.a columnInfo = (k1.a) realm.schema.getColumnInfo(RawCacheEntity.class);
        RawCacheEntity object = (RawCacheEntity) realmObject;
        OsObjectSchemaInfo schemaInfo = k1.a_6;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return (RealmModel) clazz.cast(object);
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            object = (RawCacheEntity) cachedRealmObject;
        } else {
            k1 existingProxy;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RawCacheEntity.class);
                // The lookup uses the session primary key in column a, exactly as in the other
                // branch.
                long rowKey = table.findFirstString(columnInfo.a, object.realmGet$session());
                if (rowKey == -1L) {
                    existingProxy = null;
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                        existingProxy = new k1();
                        cache.put(object, existingProxy);
                    } finally {
                        objectContext.clear();
                    }
                }
            } else {
                existingProxy = null;
            }

            if (canUpdate) {
                Table table = realm.getTable(RawCacheEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.a, object.realmGet$session());
                // In this branch both the update and the create path write all three fields:
                // session to a, data to b, timestamp to c.
                builder.addString(columnInfo.b, object.realmGet$data());
                builder.addInteger(columnInfo.c, object.realmGet$timestamp());
                builder.updateExistingTopLevelObject();
                object = existingProxy;
            } else {
                RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
                if (existing != null) {
                    object = (RawCacheEntity) existing;
                } else {
                    Table table = realm.getTable(RawCacheEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.a, object.realmGet$session());
                    builder.addString(columnInfo.b, object.realmGet$data());
                    builder.addInteger(columnInfo.c, object.realmGet$timestamp());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    newObjectContext.set(realm, row, realm.schema.getColumnInfo(RawCacheEntity.class), false, Collections.emptyList());
                    k1 newProxy = new k1();
                    newObjectContext.clear();
                    cache.put(object, newProxy);
                    object = newProxy;
                }
            }
        }
        return (RealmModel) clazz.cast(object);
    }

    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(KnownServerUrlEntity.class)) {
            return false;
        }
        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return false;
    }

    @Override
    public final long insert(Realm realm, RealmObject object, HashMap cache) {
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }

        if (clazz.equals(KnownServerUrlEntity.class)) {
            KnownServerUrlEntity entity = (KnownServerUrlEntity) object;
            OsObjectSchemaInfo schemaInfo = b1.a_4;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
            Table table = realm.getTable(KnownServerUrlEntity.class);
            long tableNativePtr = table.nativeTableRefPtr;
            long pkColumnKey = ((b1.a) realm.schema.getColumnInfo(KnownServerUrlEntity.class)).a;
            String primaryKeyValue = entity.realmGet$session();
            // A null session skips the lookup and counts as not found (-1). For example, inserting
            // session "s1" when a row with "s1" exists goes to the throw.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                // Always throws
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                // throw null only ends the branch for flow analysis; the call above never returns
                // normally.
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            // Here the cache maps the source to its row key as a Long, while copyOrUpdate maps
            // sources to managed objects.
            cache.put(entity, rowKey);
            return rowKey;
        }

        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        RawCacheEntity entity = (RawCacheEntity) object;
        OsObjectSchemaInfo schemaInfo = k1.a_6;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // The raw native table pointer is taken once so the nativeSet calls below write straight
        // into this table.
        Table table = realm.getTable(RawCacheEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        k1.a columnInfo = (k1.a) realm.schema.getColumnInfo(RawCacheEntity.class);
        long pkColumnKey = columnInfo.a;
        String primaryKeyValue = entity.realmGet$session();
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
            // Always throws
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        cache.put(entity, rowKey);
        String data = entity.realmGet$data();
        // data is written only when non-null; a null value leaves column b as
        // createRowWithPrimaryKey created it.
        if (data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowKey, data, false);
        }
        // timestamp is written unconditionally to column c of the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowKey, entity.realmGet$timestamp(), false);
        return rowKey;
    }

    @Override
    public final long insertOrUpdate(Realm realm, RealmObject obj, HashMap cache) {
        Class clazz;
        if (obj instanceof RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }

        if (clazz.equals(KnownServerUrlEntity.class)) {
            return b1.G8(realm, (KnownServerUrlEntity) obj, cache);
        }
        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return k1.G8(realm, (RawCacheEntity) obj, cache);
    }

    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection because each written element adds one entry.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides which table the whole collection goes to
            RealmModel object = iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }

            if (clazz.equals(KnownServerUrlEntity.class)) {
                b1.G8(realm, (KnownServerUrlEntity) object, cache);
            } else {
                if (!clazz.equals(RawCacheEntity.class)) {
                    throw getMissingProxyClassException(clazz);
                }
                k1.G8(realm, (RawCacheEntity) object, cache);
            }
            // A one-element collection ends after the G8 call above.
            if (iterator.hasNext()) {
                if (clazz.equals(KnownServerUrlEntity.class)) {
                    OsObjectSchemaInfo schemaInfo = b1.a_4;
                    Table table = realm.getTable(KnownServerUrlEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    long pkColumnKey = ((b1.a) realm.schema.getColumnInfo(KnownServerUrlEntity.class)).a;
                    while (iterator.hasNext()) {
                        KnownServerUrlEntity entity = (KnownServerUrlEntity) iterator.next();
                        // Elements already present in the cache are skipped, so the same instance
                        // appearing twice is written only once.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            // A same-file managed element keeps its row: its key is cached and
                            // nothing is written.
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(entity, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = entity.realmGet$session();
                        long rowKey;
                        // An existing row with this session is reused, otherwise a row is created;
                        // for example, two separate objects with session "a" both end on one row,
                        // and the later one's values are the ones left.
                        if (primaryKeyValue != null) {
                            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(entity, rowKey);
                    }
                } else {
                    if (!clazz.equals(RawCacheEntity.class)) {
                        throw getMissingProxyClassException(clazz);
                    }
                    OsObjectSchemaInfo schemaInfo = k1.a_6;
                    Table table = realm.getTable(RawCacheEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    k1.a columnInfo = (k1.a) realm.schema.getColumnInfo(RawCacheEntity.class);
                    long pkColumnKey = columnInfo.a;
                    while (iterator.hasNext()) {
                        RawCacheEntity entity = (RawCacheEntity) iterator.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(entity, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = entity.realmGet$session();
                        long rowKey;
                        if (primaryKeyValue != null) {
                            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(entity, rowKey);
                        String data = entity.realmGet$data();
                        // Unlike insert, a null data writes an explicit null, so updating an
                        // existing row clears its previous value.
                        if (data != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.b, rowKey, data, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowKey, false);
                        }
                        // timestamp is written on every pass, whether the row was found or newly
                        // created.
                        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowKey, entity.realmGet$timestamp(), false);
                    }
                }
            }
        }
    }

    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(KnownServerUrlEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity");
        }
        if (clazz.equals(RawCacheEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RawCacheEntity");
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(KnownServerUrlEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = b1.a_4;
            return new b1.a(schemaInfo);
        }
        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = k1.a_6;
        return new k1.a(schemaInfo);
    }

    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // getSuperclass resolves a proxy to its model class, so realmObject is expected to be a
        // managed proxy.
        Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(KnownServerUrlEntity.class)) {
            SessionHolder source = (KnownServerUrlEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = b1.a_4;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            KnownServerUrlEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new KnownServerUrlEntity();
                // The copy is cached before its fields are filled, so later lookups of the same
                // source in this operation find this copy.
                cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                unmanagedObject.realmSet$session(source.realmGet$session());
            } else if (cachedObject.minDepth <= 0) {
                unmanagedObject = (KnownServerUrlEntity) cachedObject.object;
            } else {
                unmanagedObject = (KnownServerUrlEntity) cachedObject.object;
                cachedObject.minDepth = 0;
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
                unmanagedObject.realmSet$session(source.realmGet$session());
            }
            return (RealmModel) clazz.cast(unmanagedObject);
        }
        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        RawCacheEntityFields source = (RawCacheEntity) realmObject;
        OsObjectSchemaInfo schemaInfo = k1.a_6;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
        RawCacheEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RawCacheEntity();
            // A new copy starts at depth 0 and then falls through to the field copy below.
            cache.put(source, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // A copy already complete at depth 0 or less returns early without copying fields
            // again.
            if (cachedObject.minDepth <= 0) {
                unmanagedObject = (RawCacheEntity) cachedObject.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            }
            unmanagedObject = (RawCacheEntity) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
        unmanagedObject.realmSet$session(source.realmGet$session());
        unmanagedObject.realmSet$data(source.realmGet$data());
        unmanagedObject.realmSet$timestamp(source.realmGet$timestamp());
        return (RealmModel) clazz.cast(unmanagedObject);
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(2);
        map.put(KnownServerUrlEntity.class, b1.a_4);
        map.put(RawCacheEntity.class, k1.a_6);
        return map;
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(KnownServerUrlEntity.class)) {
            return "KnownServerUrlEntity";
        }
        if (!clazz.equals(RawCacheEntity.class)) {
            throw getMissingProxyClassException(clazz);
        }
        return "RawCacheEntity";
    }

    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("KnownServerUrlEntity")) {
            return KnownServerUrlEntity.class;
        }
        if (!className.equals("RawCacheEntity")) {
            throw getMissingProxyClassException(className);
        }
        return RawCacheEntity.class;
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return KnownServerUrlEntity.class.isAssignableFrom(clazz) || RawCacheEntity.class.isAssignableFrom(clazz);
    }

    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(KnownServerUrlEntity.class)) {
                return (E) clazz.cast(new b1());
            }
            if (!clazz.equals(RawCacheEntity.class)) {
                throw getMissingProxyClassException(clazz);
            }
            return (E) clazz.cast(new k1());
        } finally {
            objectContext.clear();
        }
    }
}
