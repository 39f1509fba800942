// Part of the in-memory stand-in for Realm in stubs/io/realm (not a Realm API class); the real Realm needs native code that can't load here.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Part of the stand-in for Realm (stubs/io/realm): the in-memory store that takes the place of a
 * Realm file. There is one store per RealmConfiguration path; every Realm instance opened with that
 * configuration reads and writes the same objects. Each model class has a table of stored objects;
 * an object handed out by a query is the stored object itself, so writes to its fields inside a
 * transaction are kept, as with Realm's managed objects. One write transaction at a time holds the
 * store's lock; cancelTransaction undoes the inserts, deletes and overwrites made through the Realm
 * API (not direct field writes). After a commit the listeners of every open instance are called on
 * the committing thread.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Stored object to the store that holds it. */
    private static final Map<Object, RealmStore> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Stored objects that were deleted, for RealmObject.isValid. */
    private static final Map<Object, Boolean> DELETED = Collections.synchronizedMap(new IdentityHashMap<>());

    final String path;
    /** The configuration that created the store, for handles made without one (RealmObject.getRealm). */
    final RealmConfiguration configuration;
    private long schemaVersion;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Map<String, Class<?>> classesByName = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private List<Runnable> undoLog;
    private Map<Object, Boolean> touched;
    private volatile long version;
    private int openInstances;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    private static final class Table {
        final ModelClass model;
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();

        Table(ModelClass model) {
            this.model = model;
        }
    }

    private RealmStore(RealmConfiguration configuration) {
        this.path = configuration.getPath();
        this.configuration = configuration;
        this.schemaVersion = configuration.getSchemaVersion();
        registerClasses(configuration);
    }

    /**
     * The store for the configuration's path, created empty at the configuration's schema version.
     * An existing store at a lower version is migrated first.
     */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(configuration.getPath(), store);
            }
            store.openInstances++;
        }
        try {
            store.migrateIfNeeded(configuration);
        } catch (RuntimeException e) {
            store.closed();
            throw e;
        }
        return store;
    }

    /** Drops the store of the configuration; false when none exists. */
    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                return false;
            }
            synchronized (store) {
                if (store.openInstances > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + store.path);
                }
                for (Table table : store.tables.values()) {
                    for (Object row : table.rows) {
                        MANAGED.remove(row);
                        DELETED.put(row, Boolean.TRUE);
                    }
                }
            }
            STORES.remove(configuration.getPath());
            return true;
        }
    }

    static RealmStore managing(Object object) {
        return MANAGED.get(object);
    }

    static boolean isDeleted(Object object) {
        return DELETED.containsKey(object);
    }

    void closed() {
        synchronized (STORES) {
            openInstances--;
        }
    }

    long schemaVersion() {
        return schemaVersion;
    }

    long version() {
        return version;
    }

    private void registerClasses(RealmConfiguration configuration) {
        for (Class<?> type : configuration.getRealmObjectClasses()) {
            synchronized (this) {
                table(type);
            }
        }
    }

    private void migrateIfNeeded(RealmConfiguration configuration) {
        long wanted = configuration.getSchemaVersion();
        if (wanted == schemaVersion) {
            return;
        }
        begin();
        boolean done = false;
        try {
            long current = schemaVersion;
            if (wanted < current) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + current + ".");
            }
            if (wanted > current) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    deleteAll();
                } else if (configuration.getMigration() != null) {
                    registerClasses(configuration);
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration, this, false);
                    try {
                        configuration.getMigration().migrate(dynamicRealm, current, wanted);
                    } finally {
                        dynamicRealm.close();
                    }
                } else {
                    throw new RealmMigrationNeededException(path, "Migration is required due to the schema version going from " + current + " to " + wanted + ".");
                }
                schemaVersion = wanted;
            }
            done = true;
        } finally {
            if (done) {
                commit();
            } else {
                cancel();
            }
        }
    }

    // ---- tables ----

    /** Callers hold the store's monitor. */
    private Table table(Class<?> type) {
        Table table = tables.get(type);
        if (table == null) {
            table = new Table(ModelClass.of(type));
            tables.put(type, table);
            classesByName.put(table.model.className, type);
        }
        return table;
    }

    synchronized Class<?> classNamed(String className) {
        Class<?> type = classesByName.get(className);
        if (type == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm schema: " + className);
        }
        return type;
    }

    synchronized boolean hasClass(String className) {
        return classesByName.containsKey(className);
    }

    synchronized boolean isEmpty() {
        for (Table table : tables.values()) {
            if (!table.rows.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** A copy of the stored objects of the class, in insertion order. */
    List<Object> rows(Class<?> type) {
        List<Object> rows;
        synchronized (this) {
            rows = new ArrayList<>(table(type).rows);
        }
        touch(rows);
        return rows;
    }

    // ---- transactions ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        undoLog = new ArrayList<>();
        touched = new IdentityHashMap<>();
    }

    /** Ends the transaction, then calls the listeners of the open instances. */
    void commit() {
        checkInTransaction();
        try {
            adoptLinkedObjects();
        } finally {
            undoLog = null;
            touched = null;
            version++;
            writeLock.unlock();
        }
        for (Observer observer : observers) {
            observer.storeChanged();
        }
    }

    void cancel() {
        checkInTransaction();
        try {
            List<Runnable> undo = undoLog;
            for (int i = undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        } finally {
            undoLog = null;
            touched = null;
            version++;
            writeLock.unlock();
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Told after each commit: a Realm instance with listeners, or a RealmResults with listeners. */
    interface Observer {
        void storeChanged();
    }

    /** Observers are compared by identity: a RealmResults is a List and has list equality. */
    synchronized void addObserver(Observer observer) {
        for (Observer existing : observers) {
            if (existing == observer) {
                return;
            }
        }
        observers.add(observer);
    }

    synchronized void removeObserver(Observer observer) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) == observer) {
                observers.remove(i);
                return;
            }
        }
    }

    /** Objects handed out during a write transaction: their links are checked at commit. */
    void touch(Collection<?> objects) {
        if (writeLock.isHeldByCurrentThread() && touched != null) {
            for (Object object : objects) {
                touched.put(object, Boolean.TRUE);
            }
        }
    }

    void touch(Object object) {
        if (object != null) {
            touch(Collections.singletonList(object));
        }
    }

    /**
     * Stores the objects that code linked into stored objects by plain field writes (a new object
     * set on a link field, or a list that is not one of the store's lists), as Realm's managed
     * setters would have done.
     */
    private void adoptLinkedObjects() {
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<Object> pending = new ArrayList<>(touched.keySet());
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        while (!pending.isEmpty()) {
            Object object = pending.remove(pending.size() - 1);
            if (seen.put(object, Boolean.TRUE) != null || MANAGED.get(object) != this) {
                continue;
            }
            ModelClass model = ModelClass.of(object.getClass());
            for (Field field : model.fields.values()) {
                Object value = ModelClass.read(field, object);
                if (ModelClass.isModel(value) && MANAGED.get(value) != this && !isDeleted(value)) {
                    ModelClass.write(field, object, copyIn(value, ModelClass.of(value.getClass()).primaryKey != null, cache));
                } else if (value instanceof List && !(value instanceof RealmList && ((RealmList<?>) value).store == this)
                        && field.getType().isAssignableFrom(RealmList.class)) {
                    ModelClass.write(field, object, managedList((List<?>) value, true, cache));
                } else if (value instanceof RealmList) {
                    for (Object element : (RealmList<?>) value) {
                        if (ModelClass.isModel(element)) {
                            pending.add(element);
                        }
                    }
                }
                if (ModelClass.isModel(value)) {
                    pending.add(ModelClass.read(field, object));
                }
            }
        }
    }

    // ---- writes ----

    /**
     * Stores a copy of an unmanaged object and of the objects it links to, and returns the stored
     * copy. A stored object of this store is returned as it is. With update, an object whose
     * primary key is already stored overwrites the stored one; without, it is an error.
     */
    Object copyIn(Object object, boolean update, Map<Object, Object> cache) {
        checkInTransaction();
        if (MANAGED.get(object) == this) {
            return object;
        }
        Object done = cache.get(object);
        if (done != null) {
            return done;
        }
        ModelClass model = ModelClass.of(object.getClass());
        Object target;
        synchronized (this) {
            Table table = table(model.type);
            Object key = keyOf(model.primaryKeyOf(object));
            Object existing = model.primaryKey == null ? null : table.byKey.get(key);
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " in " + model.className);
                }
                target = existing;
                Map<Field, Object> before = new LinkedHashMap<>();
                for (Field field : model.fields.values()) {
                    before.put(field, ModelClass.read(field, existing));
                }
                undoLog.add(() -> before.forEach((field, value) -> ModelClass.write(field, existing, value)));
            } else {
                target = model.newInstance();
                addRow(table, target, key);
            }
        }
        cache.put(object, target);
        touch(target);
        for (Field field : model.fields.values()) {
            ModelClass.write(field, target, managedValue(ModelClass.read(field, object), update, cache));
        }
        return target;
    }

    /** Callers hold the store's monitor. */
    private void addRow(Table table, Object row, Object key) {
        table.rows.add(row);
        if (table.model.primaryKey != null) {
            table.byKey.put(key, row);
        }
        MANAGED.put(row, this);
        DELETED.remove(row);
        version++;
        undoLog.add(() -> {
            synchronized (this) {
                removeRow(table, row);
            }
            DELETED.remove(row);
        });
    }

    /** Callers hold the store's monitor. */
    private int removeRow(Table table, Object row) {
        int index = -1;
        for (int i = 0; i < table.rows.size(); i++) {
            if (table.rows.get(i) == row) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            table.rows.remove(index);
            if (table.model.primaryKey != null) {
                table.byKey.remove(keyOf(table.model.primaryKeyOf(row)));
            }
            MANAGED.remove(row);
            DELETED.put(row, Boolean.TRUE);
            version++;
        }
        return index;
    }

    Object managedValue(Object value, boolean update, Map<Object, Object> cache) {
        if (ModelClass.isModel(value)) {
            return copyIn(value, update, cache);
        } else if (value instanceof List) {
            return managedList((List<?>) value, update, cache);
        }
        return value;
    }

    private RealmList<Object> managedList(List<?> values, boolean update, Map<Object, Object> cache) {
        RealmList<Object> list = new RealmList<>();
        for (Object element : values) {
            list.add(managedValue(element, update, cache));
        }
        list.store = this;
        return list;
    }

    /** A new stored object with default field values (and the given primary key). */
    Object create(Class<?> type, Object primaryKey, boolean withKey) {
        checkInTransaction();
        ModelClass model = ModelClass.of(type);
        if (model.primaryKey != null && !withKey) {
            throw new RealmException("'" + model.className + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (model.primaryKey == null && withKey) {
            throw new RealmException("'" + model.className + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        }
        Object row = model.newInstance();
        if (withKey) {
            ModelClass.write(model.primaryKey, row, ModelClass.coerce(model.primaryKey, primaryKey));
        }
        for (Field field : model.fields.values()) {
            Object value = ModelClass.read(field, row);
            if (value instanceof List || ModelClass.isModel(value)) {
                ModelClass.write(field, row, managedValue(value, true, new IdentityHashMap<>()));
            }
        }
        synchronized (this) {
            Table table = table(type);
            Object key = keyOf(primaryKey);
            if (withKey && table.byKey.containsKey(key)) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey + " in " + model.className);
            }
            addRow(table, row, key);
        }
        touch(row);
        return row;
    }

    void delete(Object row) {
        checkInTransaction();
        if (MANAGED.get(row) != this) {
            throw new IllegalStateException("Object is not managed by this Realm, or was already deleted.");
        }
        synchronized (this) {
            Table table = tables.get(row.getClass());
            int index = removeRow(table, row);
            Object key = keyOf(table.model.primaryKeyOf(row));
            undoLog.add(() -> {
                synchronized (this) {
                    table.rows.add(Math.min(index, table.rows.size()), row);
                    if (table.model.primaryKey != null) {
                        table.byKey.put(key, row);
                    }
                }
                MANAGED.put(row, this);
                DELETED.remove(row);
            });
        }
    }

    void deleteAll(Class<?> type) {
        checkInTransaction();
        for (Object row : rows(type)) {
            delete(row);
        }
    }

    void deleteAll() {
        checkInTransaction();
        List<Class<?>> types;
        synchronized (this) {
            types = new ArrayList<>(tables.keySet());
        }
        for (Class<?> type : types) {
            deleteAll(type);
        }
    }

    /** Numbers are keyed by their long value, so an Integer and a Long key find each other. */
    private static Object keyOf(Object key) {
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }

    // ---- reads ----

    /** An unmanaged deep copy of a stored object, following links up to maxDepth. */
    static Object copyOut(Object object, int maxDepth, Map<Object, Object> cache) {
        if (object == null) {
            return null;
        }
        Object done = cache.get(object);
        if (done != null) {
            return done;
        }
        ModelClass model = ModelClass.of(object.getClass());
        Object copy = model.newInstance();
        cache.put(object, copy);
        for (Field field : model.fields.values()) {
            Object value = ModelClass.read(field, object);
            if (ModelClass.isModel(value)) {
                value = maxDepth > 0 ? copyOut(value, maxDepth - 1, cache) : null;
            } else if (value instanceof List && field.getType().isAssignableFrom(RealmList.class)) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    if (ModelClass.isModel(element)) {
                        if (maxDepth > 0) {
                            list.add(copyOut(element, maxDepth - 1, cache));
                        }
                    } else {
                        list.add(element);
                    }
                }
                value = list;
            }
            ModelClass.write(field, copy, value);
        }
        return copy;
    }
}
