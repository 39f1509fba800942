/*
 * Routes persistence operations for two model classes by dispatching on an object's class or
 * superclass: IdentityPendingBindingEntity, stored in table "IdentityPendingBindingEntity" and
 * keyed by its id string, and BaseMessage, stored in table "IdentityDataEntity" without a primary
 * key. Most methods check which of the two classes is involved and throw the missing-proxy
 * exception for anything else, so adding a model class means extending each of these branches.
 * Copy and insert paths fetch the table from realm.o0 and the column info from realm.a_14, then
 * write fields column by column. Callers pass a HashMap cache mapping each source object to its
 * result, so an object that appears more than once within one call is handled once.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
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

import unnamed.PendingBindingFields;
import unnamed.StoredModel;
import unnamed.BaseEntity;
import unnamed.Referenceable;
import unnamed.ModelMediator;
import unnamed.ColumnInfo2;
import unnamed.JsonReader2;
import unnamed.BaseMessage;
import unnamed.IdentityPendingBindingEntity;
import unnamed.ManagedList;
import unnamed.EntityAccessor;

/**
 * Mediator for the Realm module holding IdentityPendingBindingEntity and IdentityDataEntity.
 */
@RealmModule
class IdentityRealmModuleMediator extends ModelMediator {
    /**
     * Unmodifiable set of the two model classes this module serves; getModelClasses returns this
     * same instance on every call.
     */
    public static final Set<Class<? extends StoredModel>> MODEL_CLASSES;

    static {
        // Initial capacity 2 matches the two classes added below. Wrapping the set afterwards
        // means callers cannot add or remove classes.
        Set<Class<? extends StoredModel>> modelClasses = new HashSet<Class<? extends StoredModel>>(2);
        modelClasses.add(IdentityPendingBindingEntity.class);
        modelClasses.add(BaseMessage.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public IdentityRealmModuleMediator() {}

    @Override
    public final Set<Class<? extends StoredModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    /**
     * Answers a constant true, whatever the state of the mediator.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Copies an IdentityPendingBindingEntity or BaseMessage into realm and returns the resulting
     * object cast to the routed class. Objects from a realm on another thread are rejected.
     * Objects already attached to a matching realm are returned unchanged. With update true, an
     * IdentityPendingBindingEntity whose id already has a row is rewritten in place; otherwise a
     * new row is built. Results are stored in cache keyed by the source object.
     */
    @Override
    public final StoredModel copyOrUpdate(o realm, StoredModel realmObject, boolean update, HashMap cache, Set flags) {
        // Instances implementing Referenceable are routed by their superclass, so a subclass
        // resolves to the model class it extends. Plain instances use their own class.
        Class clazz = (realmObject instanceof Referenceable) ?
                realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            // Column keys are resolved once here and reused by both the primary key lookup and the
            // builder calls below.
            h2.a columnInfo = (h2.a) realm.a_14.c(IdentityPendingBindingEntity.class);
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo info = h2.a_6;
            // Frozen objects skip this shortcut entirely and always go through the copy path, even
            // when they came from this realm.
            if (entity instanceof Referenceable && !BaseEntity.isFrozen(entity)) {
                Referenceable proxy = (Referenceable) entity;
                if (proxy.getReference().realm != null) {
                    a otherRealm = proxy.getReference().realm;
                    // The a_8 values are compared by reference. A mismatch aborts the copy before
                    // anything is written or cached.
                    if (otherRealm.a_8 != realm.a_8) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When both realms hold equal a_9.b_3 values, no copy is made and the input
                    // object itself is returned.
                    if (otherRealm.a_9.b_3.equals(realm.a_9.b_3)) {
                        return (StoredModel) clazz.cast(entity);
                    }
                }
            }
            // The context comes from a thread-local, so each thread works with its own instance.
            // Every b(...) call on it below is paired with a later a() call.
            ThreadLocal objectContext = a.a_6;
            a.b context = (a.b) objectContext.get();
            // A cache hit means this source was already copied earlier in the same operation, so
            // the earlier result is reused and no second row is written.
            Referenceable cached = (Referenceable) cache.get(entity);
            if (cached != null) {
                entity = (IdentityPendingBindingEntity) cached;
            } else {
                IdentityPendingBindingEntity existing = null;
                // The lookup uses the id column. A result of -1 switches update off, so an id with
                // no row falls through to the create branch instead of failing.
                if (update) {
                    Table table = realm.o0(IdentityPendingBindingEntity.class);
                    long rowKey = table.i(columnInfo.a, entity.getId());
                    if (rowKey == -1L) {
                        update = false;
                    } else {
                        try {
                            // The context is loaded with the found row before the h2 is
                            // constructed. a() runs in finally, so it is called even if the
                            // constructor throws. The cache entry is recorded before any fields
                            // are written.
                            context.b(realm, table.s(rowKey), columnInfo, false, Collections.emptyList());
                            existing = new h2();
                            cache.put(entity, existing);
                        } finally {
                            context.a();
                        }
                    }
                }
                // Reached only when a row with this id exists. All four fields, including the id,
                // are staged on a builder and finished with E(), and the object built from the
                // existing row is returned instead of a new one.
                if (update) {
                    Table table = realm.o0(IdentityPendingBindingEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.y(columnInfo.a, entity.getId());
                    builder.y(columnInfo.b, entity.getKey());
                    builder.m(columnInfo.c, entity.getTimestamp());
                    builder.y(columnInfo.d, entity.getSignature());
                    builder.E();
                    entity = existing;
                } else {
                    // Reached when update was false from the start or the id lookup found nothing.
                    // The cache is checked again before a new row is created.
                    Referenceable cachedCopy = (Referenceable) cache.get(entity);
                    if (cachedCopy == null) {
                        Table table = realm.o0(IdentityPendingBindingEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.y(columnInfo.a, entity.getId());
                        builder.y(columnInfo.b, entity.getKey());
                        builder.m(columnInfo.c, entity.getTimestamp());
                        builder.y(columnInfo.d, entity.getSignature());
                        // A() returns the newly created row. That row is bound into the context so
                        // the h2 built next refers to it, and the copy is cached under the source
                        // object.
                        UncheckedRow row = builder.A();
                        a.b newContext = (a.b) objectContext.get();
                        newContext.b(realm, row, realm.a_14.c(IdentityPendingBindingEntity.class), false, Collections.emptyList());
                        h2 managedCopy = new h2();
                        newContext.a();
                        cache.put(entity, managedCopy);
                        entity = managedCopy;
                    } else {
                        existing = (IdentityPendingBindingEntity) cachedCopy;
                        entity = existing;
                    }
                }
            }
            return (StoredModel) clazz.cast(entity);
        }
        // After the IdentityPendingBindingEntity branch, only BaseMessage remains valid; any other
        // class ends here.
        if (!clazz.equals(BaseMessage.class)) {
            throw getMissingProxyClassException(clazz);
        }
        g2.a columnInfo = (g2.a) realm.a_14.c(BaseMessage.class);
        BaseMessage entity = (BaseMessage) realmObject;
        OsObjectSchemaInfo info = g2.a_7;
        // Same thread check and same-realm shortcut as above. Here too, frozen objects always take
        // the copy path.
        if (entity instanceof Referenceable && !BaseEntity.isFrozen(entity)) {
            Referenceable proxy = (Referenceable) entity;
            if (proxy.getReference().realm != null) {
                a otherRealm = proxy.getReference().realm;
                if (otherRealm.a_8 != realm.a_8) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.a_9.b_3.equals(realm.a_9.b_3)) {
                    return (StoredModel) clazz.cast(entity);
                }
            }
        }
        ThreadLocal objectContext = a.a_6;
        a.b context = (a.b) objectContext.get();
        // The update flag is never read in this branch. Without a primary key there is no existing
        // row to look up, so a cache miss always creates a new row.
        Referenceable cached = (Referenceable) cache.get(entity);
        if (cached != null) {
            entity = (BaseMessage) cached;
        } else {
            Referenceable cachedCopy = (Referenceable) cache.get(entity);
            if (cachedCopy != null) {
                entity = (BaseMessage) cachedCopy;
            } else {
                // Five columns are staged in column-info order a through e. The items list goes
                // through z and the boolean through d.
                Table table = realm.o0(BaseMessage.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.y(columnInfo.a, entity.getTitle());
                builder.y(columnInfo.b, entity.getDescription());
                builder.y(columnInfo.c, entity.getFooter());
                // The entity's items list is handed to the builder as is; no per-element handling
                // happens here.
                builder.z(columnInfo.d, entity.getItems());
                builder.d(columnInfo.e, entity.isEnabled());
                UncheckedRow row = builder.A();
                a.b newContext = (a.b) objectContext.get();
                newContext.b(realm, row, realm.a_14.c(BaseMessage.class), false, Collections.emptyList());
                g2 managedCopy = new g2();
                newContext.a();
                cache.put(entity, managedCopy);
                entity = managedCopy;
            }
        }
        return (StoredModel) clazz.cast(entity);
    }

    /**
     * Builds the column-info object for one model class from the realm's schema info. checkClass
     * runs first, before any class comparison.
     */
    @Override
    public final ColumnInfo2 createColumnInfo(Class<? extends StoredModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            // The info local is not read afterwards; only the constructed column info is returned.
            OsObjectSchemaInfo info = h2.a_6;
            return new h2.a(schemaInfo);
        } else if (clazz.equals(BaseMessage.class)) {
            OsObjectSchemaInfo info = g2.a_7;
            return new g2.a(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final StoredModel createDetachedCopy(StoredModel realmObject, HashMap cache) {
        // The superclass is taken without checking, so realmObject must be a subclass of one of
        // the two model classes. A direct instance of BaseMessage routes by Object and ends in the
        // missing-proxy exception.
        Class superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(IdentityPendingBindingEntity.class)) {
            PendingBindingFields source = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo info = h2.a_6;
            // The cache holds Referenceable.Slot entries that pair a depth with the detached copy.
            // The first visit stores Slot(0, copy). A later visit with the same source finds depth
            // 0 and returns that same copy, so one source always yields one detached instance.
            Referenceable.Slot cachedSlot = (Referenceable.Slot) cache.get(source);
            IdentityPendingBindingEntity copy;
            if (cachedSlot == null) {
                copy = new IdentityPendingBindingEntity();
                cache.put(source, new Referenceable.Slot<>(0, copy));
            } else {
                // A slot at depth 0 or below is treated as already filled, and its copy is
                // returned without copying fields again.
                if (cachedSlot.depth <= 0) {
                    copy = (IdentityPendingBindingEntity) cachedSlot.object;
                    return (StoredModel) superclass.cast(copy);
                }
                copy = (IdentityPendingBindingEntity) cachedSlot.object;
                // A slot with positive depth is reused but reset to 0, and its fields are
                // overwritten below with the source's current values.
                cachedSlot.depth = 0;
            }
            // sourceRealm is read from the source's reference but not used in the copying that
            // follows.
            o sourceRealm = (o) ((Referenceable) source).getReference().realm;
            copy.setId(source.getId());
            copy.setKey(source.getKey());
            copy.setTimestamp(source.getTimestamp());
            copy.setSignature(source.getSignature());
            return (StoredModel) superclass.cast(copy);
        }
        if (!superclass.equals(BaseMessage.class)) {
            throw getMissingProxyClassException(superclass);
        }
        EntityAccessor source = (BaseMessage) realmObject;
        OsObjectSchemaInfo info = g2.a_7;
        Referenceable.Slot cachedSlot = (Referenceable.Slot) cache.get(source);
        BaseMessage copy;
        if (cachedSlot == null) {
            copy = new BaseMessage();
            cache.put(source, new Referenceable.Slot<>(0, copy));
        } else {
            if (cachedSlot.depth <= 0) {
                copy = (BaseMessage) cachedSlot.object;
                return (StoredModel) superclass.cast(copy);
            }
            copy = (BaseMessage) cachedSlot.object;
            cachedSlot.depth = 0;
        }
        o sourceRealm = (o) ((Referenceable) source).getReference().realm;
        copy.setTitle(source.getTitle());
        copy.setDescription(source.getDescription());
        copy.setFooter(source.getFooter());
        // The detached copy gets a new ManagedList filled with the source's items, so later
        // changes to the copy's list do not touch the source's list.
        copy.setItems(new ManagedList<>());
        copy.getItems().addAll(source.getItems());
        copy.setEnabled(source.isEnabled());
        return (StoredModel) superclass.cast(copy);
    }

    /**
     * Reverse of getTableName. Table name "IdentityDataEntity" maps back to BaseMessage, and any
     * name other than the two table names throws after checkClassName.
     */
    @Override
    public final Class<? extends StoredModel> getModelClass(String className) {
        checkClassName(className);
        if (className.equals("IdentityPendingBindingEntity")) {
            return IdentityPendingBindingEntity.class;
        } else if (className.equals("IdentityDataEntity")) {
            return BaseMessage.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map on each call, so callers may change the result without affecting later
     * calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends StoredModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends StoredModel>, OsObjectSchemaInfo>(2);
        infoMap.put(IdentityPendingBindingEntity.class, h2.a_6);
        infoMap.put(BaseMessage.class, g2.a_7);
        return infoMap;
    }

    /**
     * BaseMessage is stored under "IdentityDataEntity", not its class name. getModelClass must
     * stay in step with these strings.
     */
    @Override
    public final String getTableName(Class<? extends StoredModel> clazz) {
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return "IdentityPendingBindingEntity";
        } else if (clazz.equals(BaseMessage.class)) {
            return "IdentityDataEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object as a new row and returns its row key. Objects already attached to a
     * matching realm return their existing key instead. This path never overwrites: an
     * IdentityPendingBindingEntity whose id already has a row does not reach row creation.
     */
    @Override
    public final long insert(o realm, BaseEntity object, HashMap cache) {
        Class clazz = (object instanceof Referenceable) ?
                object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) object;
            OsObjectSchemaInfo info = h2.a_6;
            if (entity instanceof Referenceable && !BaseEntity.isFrozen(entity)) {
                Referenceable objAsReferenceable = (Referenceable) entity;
                // Unlike copyOrUpdate, there is no thread check here. Only the realm's a_9.b_3
                // value is compared, and a match returns the current row's key with nothing
                // written.
                if (objAsReferenceable.getReference().realm != null
                        && objAsReferenceable.getReference().realm.a_9.b_3.equals(realm.a_9.b_3)) {
                    return objAsReferenceable.getReference().row.getObjectKey();
                }
            }
            Table table = realm.o0(IdentityPendingBindingEntity.class);
            long nativePtr = table.a_8;
            h2.a columnInfo = (h2.a) realm.a_14.c(IdentityPendingBindingEntity.class);
            long primaryKeyColumn = columnInfo.a;
            String primaryKeyValue = entity.getId();
            // A null id skips the lookup and counts as not found (-1L), so the row is then created
            // with a null primary key.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKeyValue) : -1L) != -1L) {
                // A row with this primary key already exists
                Table.H(primaryKeyValue);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            // The row key is cached before its fields are written, so a repeated reference to the
            // same entity within the operation maps to this row.
            cache.put(entity, rowKey);
            String realmGet$key = entity.getKey();
            // Null strings are skipped rather than written as null. The timestamp is always
            // written, since it is read as a primitive long.
            if (realmGet$key != null) {
                Table.nativeSetString(nativePtr, columnInfo.b, rowKey, realmGet$key, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.c, rowKey, entity.getTimestamp(), false);
            String realmGet$signature = entity.getSignature();
            if (realmGet$signature != null) {
                Table.nativeSetString(nativePtr, columnInfo.d, rowKey, realmGet$signature, false);
            }
            return rowKey;
        }
        if (!clazz.equals(BaseMessage.class)) {
            throw getMissingProxyClassException(clazz);
        }
        BaseMessage entity = (BaseMessage) object;
        OsObjectSchemaInfo info = g2.a_7;
        if (entity instanceof Referenceable && !BaseEntity.isFrozen(entity)) {
            Referenceable objAsReferenceable = (Referenceable) entity;
            if (objAsReferenceable.getReference().realm != null
                    && objAsReferenceable.getReference().realm.a_9.b_3.equals(realm.a_9.b_3)) {
                return objAsReferenceable.getReference().row.getObjectKey();
            }
        }
        Table table = realm.o0(BaseMessage.class);
        long nativePtr = table.a_8;
        g2.a columnInfo = (g2.a) realm.a_14.c(BaseMessage.class);
        // BaseMessage has no primary key, so each insert adds a new row, and two equal messages
        // produce two rows.
        long rowKey = OsObject.createRow(table);
        cache.put(entity, rowKey);
        String realmGet$title = entity.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.a, rowKey, realmGet$title, false);
        }
        String realmGet$description = entity.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.b, rowKey, realmGet$description, false);
        }
        String realmGet$footer = entity.getFooter();
        if (realmGet$footer != null) {
            Table.nativeSetString(nativePtr, columnInfo.c, rowKey, realmGet$footer, false);
        }
        ManagedList itemsList = entity.getItems();
        // A null items list leaves the new row's list untouched. Null elements go through h() and
        // others through l(), one call per element in iteration order, so positions match the
        // source.
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.s(rowKey), columnInfo.d);
            for (String _item : (ManagedList<String>) itemsList) {
                if (_item == null) {
                    itemsOsList.h();
                } else {
                    itemsOsList.l(_item);
                }
            }
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.e, rowKey, entity.isEnabled(), false);
        return rowKey;
    }

    /**
     * Dispatches to h2.G8 or g2.G8 by model class and returns the long they produce. Unknown
     * classes throw before anything is written.
     */
    @Override
    public final long insertOrUpdate(o realm, BaseEntity object, HashMap cache) {
        Class clazz = (object instanceof Referenceable) ?
                object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return h2.G8(realm, (IdentityPendingBindingEntity) object, cache);
        } else if (clazz.equals(BaseMessage.class)) {
            return g2.G8(realm, (BaseMessage) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection whose elements are all assumed to share the first element's class.
     * An element of another class fails the cast in the loop with a ClassCastException. An empty
     * collection does nothing.
     */
    @Override
    public final void insert(o realm, Collection<? extends StoredModel> objects) {
        Iterator<? extends StoredModel> iterator = objects.iterator();
        StoredModel object;
        // A single cache, sized to the collection, is shared by the first element's write and the
        // loop. This lets duplicates of any element, including the first, be skipped.
        HashMap cache = new HashMap<StoredModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            Class clazz = (object instanceof Referenceable) ?
                    object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                // The first element goes through the same G8 call as insertOrUpdate. The remaining
                // elements are written by the inline loops below with the table and column info
                // fetched once.
                h2.G8(realm, (IdentityPendingBindingEntity) object, cache);
            } else if (clazz.equals(BaseMessage.class)) {
                g2.G8(realm, (BaseMessage) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // process the rest of the objects, all of the same type as the first one
            if (iterator.hasNext()) {
                if (clazz.equals(IdentityPendingBindingEntity.class)) {
                    // The table, native pointer and column info are resolved once outside the loop
                    // rather than once per element.
                    final OsObjectSchemaInfo _info = h2.a_6;
                    final Table _table = realm.o0(IdentityPendingBindingEntity.class);
                    final long _nativePtr = _table.a_8;
                    final h2.a _columnInfo = (h2.a) realm.a_14.c(IdentityPendingBindingEntity.class);
                    final long _primaryKeyIndex = _columnInfo.a;
                    String primaryKeyValue;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) iterator.next();
                        // An entity already in the cache was written earlier in this call and is
                        // skipped without touching its row.
                        if (!cache.containsKey(entity)) {
                            if (entity instanceof Referenceable && !BaseEntity.isFrozen(entity)) {
                                final Referenceable objAsReferenceable = (Referenceable) entity;
                                if (objAsReferenceable.getReference().realm != null
                                        && objAsReferenceable.getReference().realm.a_9.b_3.equals(realm.a_9.b_3)) {
                                    cache.put(entity, objAsReferenceable.getReference().row.getObjectKey());
                                    continue;
                                }
                            }
                            // Unlike the single-object insert, an id that already has a row reuses
                            // that row. For example, two different entities both with id "x": the
                            // first creates the row, and the second finds it and overwrites its
                            // key, timestamp and signature.
                            primaryKeyValue = entity.getId();
                            if (primaryKeyValue != null) {
                                rowIndex = Table.nativeFindFirstString(_nativePtr, _primaryKeyIndex, primaryKeyValue);
                            } else {
                                rowIndex = -1;
                            }
                            if (rowIndex == -1) {
                                rowIndex = OsObject.createRowWithPrimaryKey(_table, _primaryKeyIndex, primaryKeyValue);
                            }
                            cache.put(entity, rowIndex);
                            String realmGet$key = entity.getKey();
                            if (realmGet$key != null) {
                                Table.nativeSetString(_nativePtr, _columnInfo.b, rowIndex, realmGet$key, false);
                            } else {
                                Table.nativeSetNull(_nativePtr, _columnInfo.b, rowIndex, false);
                            }
                            Table.nativeSetLong(_nativePtr, _columnInfo.c, rowIndex, entity.getTimestamp(), false);
                            String realmGet$signature = entity.getSignature();
                            if (realmGet$signature != null) {
                                Table.nativeSetString(_nativePtr, _columnInfo.d, rowIndex, realmGet$signature, false);
                            } else {
                                // Same explicit null for the signature column, for the same reason
                                // as the key column.
                                Table.nativeSetNull(_nativePtr, _columnInfo.d, rowIndex, false);
                            }
                        }
                    }
                } else if (clazz.equals(BaseMessage.class)) {
                    final OsObjectSchemaInfo _info = g2.a_7;
                    final Table _table = realm.o0(BaseMessage.class);
                    final long _nativePtr = _table.a_8;
                    final g2.a _columnInfo = (g2.a) realm.a_14.c(BaseMessage.class);
                    long rowIndex;
                    while (iterator.hasNext()) {
                        BaseMessage entity = (BaseMessage) iterator.next();
                        if (!cache.containsKey(entity)) {
                            if (entity instanceof Referenceable && !BaseEntity.isFrozen(entity)) {
                                final Referenceable objAsReferenceable = (Referenceable) entity;
                                if (objAsReferenceable.getReference().realm != null
                                        && objAsReferenceable.getReference().realm.a_9.b_3.equals(realm.a_9.b_3)) {
                                    cache.put(entity, objAsReferenceable.getReference().row.getObjectKey());
                                    continue;
                                }
                            }
                            // Each BaseMessage still gets a fresh row, since there is no key to
                            // match against. The null string fields are written explicitly, as in
                            // the other loop.
                            rowIndex = OsObject.createRow(_table);
                            cache.put(entity, rowIndex);
                            String realmGet$title = entity.getTitle();
                            if (realmGet$title != null) {
                                Table.nativeSetString(_nativePtr, _columnInfo.a, rowIndex, realmGet$title, false);
                            } else {
                                Table.nativeSetNull(_nativePtr, _columnInfo.a, rowIndex, false);
                            }
                            String realmGet$description = entity.getDescription();
                            if (realmGet$description != null) {
                                Table.nativeSetString(_nativePtr, _columnInfo.b, rowIndex, realmGet$description, false);
                            } else {
                                Table.nativeSetNull(_nativePtr, _columnInfo.b, rowIndex, false);
                            }
                            String realmGet$footer = entity.getFooter();
                            if (realmGet$footer != null) {
                                Table.nativeSetString(_nativePtr, _columnInfo.c, rowIndex, realmGet$footer, false);
                            } else {
                                Table.nativeSetNull(_nativePtr, _columnInfo.c, rowIndex, false);
                            }
                            // Unlike the single insert, the row's list is opened and K() invoked
                            // even when getItems() returns null. Items are then added with h() for
                            // null elements and l() for others.
                            OsList itemsOsList = new OsList(_table.s(rowIndex), _columnInfo.d);
                            itemsOsList.K();
                            ManagedList itemsList = entity.getItems();
                            if (itemsList != null) {
                                for (String _item : (ManagedList<String>) itemsList) {
                                    if (_item == null) {
                                        itemsOsList.h();
                                    } else {
                                        itemsOsList.l(_item);
                                    }
                                }
                            }
                            Table.nativeSetBoolean(_nativePtr, _columnInfo.e, rowIndex, entity.isEnabled(), false);
                        }
                    }
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Neither model class is embedded. Any other class throws instead of returning false.
     */
    @Override
    public final <E extends StoredModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return false;
        } else if (clazz.equals(BaseMessage.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object from a JSON reader. The thread-local context is loaded with the realm,
     * reader, column info, update flag and excluded fields before the h2 or g2 is constructed, and
     * a() runs in finally. Because checkClass runs after b(...), even a rejected class leaves
     * through the finally.
     */
    @Override
    public final <E extends StoredModel> E createUsingJsonStream(Class<E> clazz, Object baseRealm, JsonReader2 reader, ColumnInfo2 columnInfo, boolean update, List<String> excludeFields)
    {
        final a.b objectContext = (a.b) a.a_6.get();
        try {
            objectContext.b((a) baseRealm, reader, columnInfo, update, excludeFields);
            checkClass(clazz);
            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                return clazz.cast(new h2());
            } else if (clazz.equals(BaseMessage.class)) {
                return clazz.cast(new g2());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.a();
        }
    }

    /**
     * Never returns normally. Both model classes are non-embedded, so each throws a not-embedded
     * exception naming the class's fully qualified name, and unknown superclasses throw the
     * missing-proxy exception.
     */
    @Override
    public final void updateEmbeddedObject(o realm, StoredModel unmanagedObject, StoredModel managedObject, HashMap cache, Set flags) {
        Class superClass = managedObject.getClass().getSuperclass();


        if (superClass.equals(IdentityPendingBindingEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.identity.db.IdentityPendingBindingEntity");
        } else if (superClass.equals(BaseMessage.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.session.identity.db.IdentityDataEntity");
        } else {
            throw getMissingProxyClassException(superClass);
        }

    }

    /**
     * Uses isAssignableFrom, so IdentityPendingBindingEntity and any subclass of it report a
     * primary key. BaseMessage, and every other class, report false instead of throwing.
     */
    @Override
    public final boolean hasPrimaryKey(Class<? extends StoredModel> clazz) {
        return IdentityPendingBindingEntity.class.isAssignableFrom(clazz);
    }

}
