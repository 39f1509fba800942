/*
 * Maps objects of ScheduleSettings onto rows of a Realm table whose schema is declared here as
 * "ReactionAggregatedSummaryEntity". That schema has six properties: key, count, addedByMe,
 * firstTimestamp and the string lists sourceEvents and sourceLocalEcho. The static helpers move
 * unmanaged objects into a Realm: copyOrUpdate returns a proxy, while insert, insertOrUpdate and
 * insertAll return or record row keys. createDetachedCopy builds plain copies. Each proxy reads
 * and writes its row through proxyState, using column indices held in the nested column info.
 * initialize must fill proxyState from the thread's object context before any getter, setter,
 * equals, hashCode or toString runs.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import unnamed.BaseEntity;
import unnamed.ColumnInfo2;
import unnamed.FcmTokenDeleteFailureListener;
import unnamed.ProxyState;
import unnamed.Referenceable;
import unnamed.RealmList;
import unnamed.ScheduleSettings;
import unnamed.StringBuildUtils;
import unnamed.StringFormat;

public final class ReactionAggregatedSummaryEntityRealmProxy extends ScheduleSettings implements Referenceable {
    /**
     * Built once in the static block; it names the six properties with their field types.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Carries the realm, row and construction flags; initialize sets it, and every accessor reads
     * through it.
     */
    public ProxyState<ScheduleSettings> proxyState;
    /**
     * Lazily filled cache for getSourceEvents, so repeated calls return the same RealmList
     * wrapper.
     */
    public RealmList<String> sourceEventsList;
    public RealmList<String> sourceLocalEchoList;
    /**
     * Column indices for this Realm's schema, taken from the object context in initialize.
     */
    public ReactionAggregatedSummaryEntityColumnInfo columnInfo;

    /**
     * Resolves each property name to its column index once, so accessors and insert helpers can
     * address columns by number.
     */
    public static final class ReactionAggregatedSummaryEntityColumnInfo extends ColumnInfo2 {

        public long keyColumnIndex;
        public long countColumnIndex;
        public long addedByMeColumnIndex;
        public long firstTimestampColumnIndex;
        public long sourceEventsColumnIndex;
        public long sourceLocalEchoColumnIndex;


        /**
         * Looks up the "ReactionAggregatedSummaryEntity" object schema and resolves all six
         * columns by property name.
         */
        public ReactionAggregatedSummaryEntityColumnInfo(OsSchemaInfo info) {
            super(6, true);
            OsObjectSchemaInfo osObjectSchemaInfo = info.a("ReactionAggregatedSummaryEntity");
            this.keyColumnIndex = getValidColumnIndex("key", "key", osObjectSchemaInfo);
            this.countColumnIndex = getValidColumnIndex("count", "count", osObjectSchemaInfo);
            this.addedByMeColumnIndex = getValidColumnIndex("addedByMe", "addedByMe", osObjectSchemaInfo);
            this.firstTimestampColumnIndex = getValidColumnIndex("firstTimestamp", "firstTimestamp", osObjectSchemaInfo);
            this.sourceEventsColumnIndex = getValidColumnIndex("sourceEvents", "sourceEvents", osObjectSchemaInfo);
            this.sourceLocalEchoColumnIndex = getValidColumnIndex("sourceLocalEcho", "sourceLocalEcho", osObjectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo2 columnInfo2, ColumnInfo2 columnInfo3) {
            // Copies all six indices from the first argument into the second, so the direction of
            // the arguments matters.
            ReactionAggregatedSummaryEntityColumnInfo columnInfo22 = (ReactionAggregatedSummaryEntityColumnInfo) columnInfo2;
            ReactionAggregatedSummaryEntityColumnInfo columnInfo32 = (ReactionAggregatedSummaryEntityColumnInfo) columnInfo3;
            columnInfo32.keyColumnIndex = columnInfo22.keyColumnIndex;
            columnInfo32.countColumnIndex = columnInfo22.countColumnIndex;
            columnInfo32.addedByMeColumnIndex = columnInfo22.addedByMeColumnIndex;
            columnInfo32.firstTimestampColumnIndex = columnInfo22.firstTimestampColumnIndex;
            columnInfo32.sourceEventsColumnIndex = columnInfo22.sourceEventsColumnIndex;
            columnInfo32.sourceLocalEchoColumnIndex = columnInfo22.sourceLocalEchoColumnIndex;
        }
    }

    public ReactionAggregatedSummaryEntityRealmProxy() {
        this.proxyState.b();
    }

    static {
        // Registers the six properties in schema order: key as STRING, count and firstTimestamp as
        // INTEGER, addedByMe as BOOLEAN.
        OsObjectSchemaInfo.a aVar = new OsObjectSchemaInfo.a("ReactionAggregatedSummaryEntity", false, 6, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        aVar.c("key", realmFieldType, false, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        aVar.c("count", realmFieldType2, false, false, true);
        aVar.c("addedByMe", RealmFieldType.BOOLEAN, false, false, true);
        aVar.c("firstTimestamp", realmFieldType2, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.STRING_LIST;
        // The two string-list properties go through d with only a name and type, unlike the scalar
        // properties, which take extra flags through c.
        aVar.d("sourceEvents", realmFieldType3);
        aVar.d("sourceLocalEcho", realmFieldType3);
        expectedObjectSchemaInfo = aVar.e();
    }

    /**
     * Returns a managed object for the given one and records it in map, so a source object reached
     * more than once yields one proxy; set is handed to the row builder.
     */
    public static ScheduleSettings copyOrUpdate(Realm baseRealm, ReactionAggregatedSummaryEntityColumnInfo columnInfo2, ScheduleSettings object, HashMap map, Set set) {
        // An object already managed by a Realm on the same path is returned as it is
        if ((object instanceof Referenceable) && !BaseEntity.isUnmanaged(object) && ((Referenceable) object).getReference().realm != null) {
            BaseRealm baseRealm2 = ((Referenceable) object).getReference().realm;
            // A managed object from a Realm on another thread is rejected before any row is
            // written.
            if (baseRealm2.threadId != baseRealm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm2.configuration.canonicalPath.equals(baseRealm.configuration.canonicalPath)) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map holds proxies made earlier in this copy, keyed by the source object.
        Referenceable cachedRealmObject = (Referenceable) map.get(object);
        if (cachedRealmObject != null) {
            return (ScheduleSettings) cachedRealmObject;
        }
        Referenceable cachedRealmObject2 = (Referenceable) map.get(object);
        if (cachedRealmObject2 != null) {
            return (ScheduleSettings) cachedRealmObject2;
        }


        // Every property value is handed to the builder under its column index; primitives are
        // boxed first, and the two lists are passed as RealmLists.
        Table table = baseRealm.getTable(ScheduleSettings.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.y(columnInfo2.keyColumnIndex, object.getKey());
        osObjectBuilder.m(columnInfo2.countColumnIndex, Integer.valueOf(object.getCount()));
        osObjectBuilder.d(columnInfo2.addedByMeColumnIndex, Boolean.valueOf(object.getAddedByMe()));
        osObjectBuilder.n(columnInfo2.firstTimestampColumnIndex, Long.valueOf(object.getFirstTimestamp()));
        RealmList<String> sourceEvents = object.getSourceEvents();
        osObjectBuilder.z(columnInfo2.sourceEventsColumnIndex, sourceEvents);
        osObjectBuilder.z(columnInfo2.sourceLocalEchoColumnIndex, object.getSourceLocalEcho());
        UncheckedRow row = osObjectBuilder.A();
        BaseRealm.RealmObjectContext context2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // initialize later reads its realm, row and column info from this thread's object context,
        // which is given the new row and this class's column info before the proxy is constructed.
        context2.b(baseRealm, row, baseRealm.schema.c(ScheduleSettings.class), false, Collections.emptyList());
        ReactionAggregatedSummaryEntityRealmProxy reactionAggregatedSummaryEntityRealmProxy = new ReactionAggregatedSummaryEntityRealmProxy();
        context2.a();
        // Recording the result means a later request for the same source object returns this proxy
        // instead of creating a second row.
        map.put(object, reactionAggregatedSummaryEntityRealmProxy);
        return reactionAggregatedSummaryEntityRealmProxy;
    }

    /**
     * Copies a managed object into a new unmanaged ScheduleSettings and returns null for a null
     * input. map keeps, for each source object, the copy and the depth it was made at.
     */
    public static ScheduleSettings createDetachedCopy(ScheduleSettings object, int maxDepth, HashMap map) {
        ScheduleSettings unmanagedObject;
        if (maxDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        Referenceable.Slot cached = (Referenceable.Slot) map.get(object);
        if (cached == null) {
            unmanagedObject = (ScheduleSettings) new ScheduleSettings();
            map.put(object, new Referenceable.Slot<>(maxDepth, unmanagedObject));
        } else {
            // The cache is reused only when the requested depth is not shallower. With a copy
            // cached at depth 2, a request at depth 3 returns it, while a request at depth 1
            // refills the same instance and lowers the slot index to 1.
            if (maxDepth >= cached.index) {
                return (ScheduleSettings) cached.item;
            }
            unmanagedObject = (ScheduleSettings) cached.item;
            cached.index = maxDepth;
        }
        Realm baseRealm = (Realm) ((Referenceable) object).getReference().realm;
        unmanagedObject.setKey(object.getKey());
        unmanagedObject.setCount(object.getCount());
        unmanagedObject.setAddedByMe(object.getAddedByMe());
        unmanagedObject.setFirstTimestamp(object.getFirstTimestamp());
        // Fresh RealmLists are filled with the elements, so the detached copy does not hold the
        // managed lists themselves.
        unmanagedObject.setSourceEvents(new RealmList<>());
        unmanagedObject.getSourceEvents().addAll(object.getSourceEvents());
        unmanagedObject.setSourceLocalEcho(new RealmList<>());
        unmanagedObject.getSourceLocalEcho().addAll(object.getSourceLocalEcho());
        return unmanagedObject;
    }

    /**
     * Writes an object into baseRealm and returns its row key. An object already managed at the
     * same canonical path returns its existing key without writing anything.
     */
    public static long insert(Realm baseRealm, ScheduleSettings scheduleSettingsVar, HashMap hashMap) {
        if ((scheduleSettingsVar instanceof Referenceable) && !BaseEntity.isUnmanaged(scheduleSettingsVar)) {
            Referenceable proxy = (Referenceable) scheduleSettingsVar;
            if (proxy.getReference().realm != null && proxy.getReference().realm.configuration.canonicalPath.equals(baseRealm.configuration.canonicalPath)) {
                return (proxy.getReference().row.getObjectKey());
            }
        }
        Table table = baseRealm.getTable(ScheduleSettings.class);
        long nativePtr = table.a_8;
        ReactionAggregatedSummaryEntityColumnInfo columnInfo2 = (ReactionAggregatedSummaryEntityColumnInfo) baseRealm.schema.c(ScheduleSettings.class);
        long nativeAddEmptyRowWithPrimaryKey = OsObject.createRow(table);
        // The new key is recorded in hashMap before the fields are written.
        hashMap.put(scheduleSettingsVar, Long.valueOf(nativeAddEmptyRowWithPrimaryKey));
        String realmGet$key = scheduleSettingsVar.getKey();
        // A null key is not written; insertOrUpdate and insertAll set the column to null instead.
        if (realmGet$key != null) {
            Table.nativeSetString(nativePtr, columnInfo2.keyColumnIndex, nativeAddEmptyRowWithPrimaryKey, realmGet$key, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo2.countColumnIndex, nativeAddEmptyRowWithPrimaryKey, (long) scheduleSettingsVar.getCount(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo2.addedByMeColumnIndex, nativeAddEmptyRowWithPrimaryKey, scheduleSettingsVar.getAddedByMe(), false);
        Table.nativeSetLong(nativePtr, columnInfo2.firstTimestampColumnIndex, nativeAddEmptyRowWithPrimaryKey, scheduleSettingsVar.getFirstTimestamp(), false);
        RealmList<String> sourceEvents = scheduleSettingsVar.getSourceEvents();
        // A null list is skipped. Inside a list, null elements go through h() and other strings go
        // through l(), so nulls keep their positions.
        if (sourceEvents != null) {
            OsList osList = new OsList(table.s(nativeAddEmptyRowWithPrimaryKey), columnInfo2.sourceEventsColumnIndex);
            Iterator<String> realmIterator = sourceEvents.iterator();
            while (realmIterator.hasNext()) {
                String next = realmIterator.next();
                if (next == null) {
                    osList.h();
                } else {
                    osList.l(next);
                }
            }
        }
        RealmList<String> sourceLocalEcho = scheduleSettingsVar.getSourceLocalEcho();
        if (sourceLocalEcho != null) {
            OsList osList2 = new OsList(table.s(nativeAddEmptyRowWithPrimaryKey), columnInfo2.sourceLocalEchoColumnIndex);
            Iterator<String> realmIterator2 = sourceLocalEcho.iterator();
            while (realmIterator2.hasNext()) {
                String next2 = realmIterator2.next();
                if (next2 == null) {
                    osList2.h();
                } else {
                    osList2.l(next2);
                }
            }
        }
        return nativeAddEmptyRowWithPrimaryKey;
    }

    /**
     * Follows insert, except that a null key is written explicitly as null. For both lists, the
     * OsList is always created and K() is called on it before any elements are appended.
     */
    public static long insertOrUpdate(Realm baseRealm, ScheduleSettings scheduleSettingsVar, HashMap hashMap) {
        if ((scheduleSettingsVar instanceof Referenceable) && !BaseEntity.isUnmanaged(scheduleSettingsVar)) {
            Referenceable proxy = (Referenceable) scheduleSettingsVar;
            if (proxy.getReference().realm != null && proxy.getReference().realm.configuration.canonicalPath.equals(baseRealm.configuration.canonicalPath)) {
                return (proxy.getReference().row.getObjectKey());
            }
        }
        Table table = baseRealm.getTable(ScheduleSettings.class);
        long nativePtr = table.a_8;
        ReactionAggregatedSummaryEntityColumnInfo columnInfo2 = (ReactionAggregatedSummaryEntityColumnInfo) baseRealm.schema.c(ScheduleSettings.class);
        long nativeAddEmptyRowWithPrimaryKey = OsObject.createRow(table);
        hashMap.put(scheduleSettingsVar, Long.valueOf(nativeAddEmptyRowWithPrimaryKey));
        String realmGet$key = scheduleSettingsVar.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(nativePtr, columnInfo2.keyColumnIndex, nativeAddEmptyRowWithPrimaryKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo2.keyColumnIndex, nativeAddEmptyRowWithPrimaryKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo2.countColumnIndex, nativeAddEmptyRowWithPrimaryKey, (long) scheduleSettingsVar.getCount(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo2.addedByMeColumnIndex, nativeAddEmptyRowWithPrimaryKey, scheduleSettingsVar.getAddedByMe(), false);
        Table.nativeSetLong(nativePtr, columnInfo2.firstTimestampColumnIndex, nativeAddEmptyRowWithPrimaryKey, scheduleSettingsVar.getFirstTimestamp(), false);
        // The OsList is built and K() runs even when the source list is null, so for a null list
        // K() is the only call made on it.
        OsList osList = new OsList(table.s(nativeAddEmptyRowWithPrimaryKey), columnInfo2.sourceEventsColumnIndex);
        osList.K();
        RealmList<String> sourceEvents = scheduleSettingsVar.getSourceEvents();
        if (sourceEvents != null) {
            Iterator<String> realmIterator = sourceEvents.iterator();
            while (realmIterator.hasNext()) {
                String next = realmIterator.next();
                if (next == null) {
                    osList.h();
                } else {
                    osList.l(next);
                }
            }
        }
        OsList osList2 = new OsList(table.s(nativeAddEmptyRowWithPrimaryKey), columnInfo2.sourceLocalEchoColumnIndex);
        osList2.K();
        RealmList<String> sourceLocalEcho = scheduleSettingsVar.getSourceLocalEcho();
        if (sourceLocalEcho != null) {
            Iterator<String> realmIterator2 = sourceLocalEcho.iterator();
            while (realmIterator2.hasNext()) {
                String next2 = realmIterator2.next();
                if (next2 == null) {
                    osList2.h();
                } else {
                    osList2.l(next2);
                }
            }
        }
        return nativeAddEmptyRowWithPrimaryKey;
    }

    /**
     * Runs the same writes as insertOrUpdate for every object from the iterator, looking up the
     * table and column info once. The map passed as scheduleSettings collects the row key of each
     * object.
     */
    public static void insertAll(Realm baseRealm, Iterator it, HashMap scheduleSettings) {
        Table table = baseRealm.getTable(ScheduleSettings.class);
        long nativePtr = table.a_8;
        ReactionAggregatedSummaryEntityColumnInfo columnInfo2 = (ReactionAggregatedSummaryEntityColumnInfo) baseRealm.schema.c(ScheduleSettings.class);
        while (it.hasNext()) {
            ScheduleSettings object = (ScheduleSettings) it.next();
            // An object already present in the map is skipped, so duplicates in the iterator are
            // written once.
            if (!scheduleSettings.containsKey(object)) {
                // Objects already managed by this Realm only record their existing row
                if ((object instanceof Referenceable) && !BaseEntity.isUnmanaged(object)) {
                    Referenceable referenceable = (Referenceable) object;
                    if (referenceable.getReference().realm != null && referenceable.getReference().realm.configuration.canonicalPath.equals(baseRealm.configuration.canonicalPath)) {
                        // An object managed at the same canonical path records its existing key,
                        // and no new row is created for it.
                        scheduleSettings.put(object, referenceable.getReference().row.getObjectKey());
                        continue;
                    }
                }
                long nativeAddEmptyRowWithPrimaryKey = OsObject.createRow(table);
                scheduleSettings.put(object, nativeAddEmptyRowWithPrimaryKey);
                String realmGet$key = object.getKey();
                if (realmGet$key != null) {
                    Table.nativeSetString(nativePtr, columnInfo2.keyColumnIndex, nativeAddEmptyRowWithPrimaryKey, realmGet$key, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo2.keyColumnIndex, nativeAddEmptyRowWithPrimaryKey, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo2.countColumnIndex, nativeAddEmptyRowWithPrimaryKey, object.getCount(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo2.addedByMeColumnIndex, nativeAddEmptyRowWithPrimaryKey, object.getAddedByMe(), false);
                Table.nativeSetLong(nativePtr, columnInfo2.firstTimestampColumnIndex, nativeAddEmptyRowWithPrimaryKey, object.getFirstTimestamp(), false);
                OsList osList = new OsList(table.s(nativeAddEmptyRowWithPrimaryKey), columnInfo2.sourceEventsColumnIndex);
                osList.K();
                RealmList<String> sourceEvents = object.getSourceEvents();
                if (sourceEvents != null) {
                    Iterator<String> realmIterator = sourceEvents.iterator();
                    while (realmIterator.hasNext()) {
                        String next = realmIterator.next();
                        if (next == null) {
                            osList.h();
                        } else {
                            osList.l(next);
                        }
                    }
                }
                OsList osList2 = new OsList(table.s(nativeAddEmptyRowWithPrimaryKey), columnInfo2.sourceLocalEchoColumnIndex);
                osList2.K();
                RealmList<String> sourceLocalEcho = object.getSourceLocalEcho();
                if (sourceLocalEcho != null) {
                    Iterator<String> realmIterator2 = sourceLocalEcho.iterator();
                    while (realmIterator2.hasNext()) {
                        String next2 = realmIterator2.next();
                        if (next2 == null) {
                            osList2.h();
                        } else {
                            osList2.l(next2);
                        }
                    }
                }
            }
        }
    }

    /**
     * While the object is under construction, the list is ignored unless defaults are accepted and
     * sourceEvents is not among the excluded fields. Otherwise K() is called on the row's list,
     * and then each element is appended in order.
     */
    @Override
    public final void setSourceEvents(RealmList<String> sourceEvents) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("sourceEvents")) {
                return;
            }
        }


        this.proxyState.realm.checkIfValid();
        // The list is reached through the row, with the column index and the STRING_LIST type.
        OsList valueList = proxyState.row.getValueList(this.columnInfo.sourceEventsColumnIndex, RealmFieldType.STRING_LIST);
        valueList.K();
        Iterator<String> it = sourceEvents.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                valueList.h();
            } else {
                valueList.l(next);
            }
        }
    }

    /**
     * Ignored under construction unless defaults are accepted. In that case the value goes through
     * the row's table by object key, and afterwards the realm is checked and the row is set
     * directly.
     */
    @Override
    public final void setCount(int i) {
        ProxyState<ScheduleSettings> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            } else {
                proxyState2.row.getTable().E(this.columnInfo.countColumnIndex, proxyState2.row.getObjectKey(), (long) i);
                return;
            }
        }
        proxyState2.realm.checkIfValid();
        proxyState2.row.setLong(this.columnInfo.countColumnIndex, (long) i);
    }

    /**
     * Follows setCount: ignored under construction without accepted defaults, written through the
     * table by object key when defaults are accepted, and otherwise set on the row after the realm
     * is checked.
     */
    @Override
    public final void setAddedByMe(boolean z) {
        ProxyState<ScheduleSettings> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            } else {
                proxyState2.row.getTable().B(this.columnInfo.addedByMeColumnIndex, proxyState2.row.getObjectKey(), z);
                return;
            }
        }
        proxyState2.realm.checkIfValid();
        proxyState2.row.setBoolean(this.columnInfo.addedByMeColumnIndex, z);
    }

    /**
     * Runs only while proxyState is null, so later calls keep the first binding. It copies the
     * realm, row, column info, default-value flag and excluded fields from this thread's object
     * context.
     */
    @Override
    public final void initialize() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ReactionAggregatedSummaryEntityColumnInfo) context.columnInfo;
            ProxyState<ScheduleSettings> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = context.realm;
            proxyState2.row = context.row;
            proxyState2.acceptDefaultValue = context.acceptDefaultValue;
            proxyState2.excludeFields = context.excludedFields;
        }
    }

    /**
     * Each getter checks the realm before reading, so a call on an invalid realm fails before the
     * row is touched.
     */
    @Override
    public final String getKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.keyColumnIndex);
    }

    /**
     * The column holds a long, which is narrowed to int here.
     */
    @Override
    public final int getCount() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.countColumnIndex);
    }

    /**
     * Two proxies are equal only if they are the same class and share the canonical path, realm
     * version, version ID and table q() string, and if their rows have the same object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ReactionAggregatedSummaryEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        ReactionAggregatedSummaryEntityRealmProxy reactionAggregatedSummaryEntityRealmProxy = (ReactionAggregatedSummaryEntityRealmProxy) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm realm2 = reactionAggregatedSummaryEntityRealmProxy.proxyState.realm;
        String str = realm.configuration.canonicalPath;
        String str2 = realm2.configuration.canonicalPath;
        // A null path equals only another null path; the same null handling applies to the table
        // strings below.
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (realm.getVersion() != realm2.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String q = this.proxyState.row.getTable().q();
        String q2 = reactionAggregatedSummaryEntityRealmProxy.proxyState.row.getTable().q();
        if (q == null ? q2 != null : !q.equals(q2)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == reactionAggregatedSummaryEntityRealmProxy.proxyState.row.getObjectKey();
    }

    /**
     * Combines the canonical path, the table q() string and the object key. With both strings null
     * and key 5: (0+527)*31 = 16337, plus 0 gives 16337, then 16337*31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<ScheduleSettings> proxyState2 = this.proxyState;
        String str = proxyState2.realm.configuration.canonicalPath;
        String q = proxyState2.row.getTable().q();
        long objectKey = this.proxyState.row.getObjectKey();
        int hashCode = str != null ? str.hashCode() : 0;
        int i = (q != null ? q.hashCode() : 0) + ((hashCode + 527) * 31);
        // The key is folded to 32 bits by XOR-ing its high half into its low half. For key 2^32+1,
        // 1 ^ (2^32+1) = 2^32, which becomes 0 as an int.
        return (i * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * The same construction rules as setCount apply, and the long is stored unchanged.
     */
    @Override
    public final void setFirstTimestamp(long j) {
        ProxyState<ScheduleSettings> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            } else {
                proxyState2.row.getTable().E(this.columnInfo.firstTimestampColumnIndex, proxyState2.row.getObjectKey(), j);
                return;
            }
        }
        proxyState2.realm.checkIfValid();
        proxyState2.row.setLong(this.columnInfo.firstTimestampColumnIndex, j);
    }

    @Override
    public final boolean getAddedByMe() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.addedByMeColumnIndex);
    }

    /**
     * A null key is rejected with IllegalArgumentException. During construction this check only
     * happens when defaults are accepted, because otherwise the call returns first.
     */
    @Override
    public final void setKey(String str) {
        ProxyState<ScheduleSettings> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            } else if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            } else {
                proxyState2.row.getTable().G(this.columnInfo.keyColumnIndex, proxyState2.row.getObjectKey(), str);
                return;
            }
        }
        proxyState2.realm.checkIfValid();
        // The realm is checked before the null test, so an invalid realm fails first.
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.keyColumnIndex, str);
    }

    /**
     * No narrowing happens here, unlike getCount.
     */
    @Override
    public final long getFirstTimestamp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.firstTimestampColumnIndex);
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid. Otherwise it lists the four
     * scalar values as "{name:value}" pieces, while the two lists show only their sizes.
     */
    @Override
    public final String toString() {
        if (!BaseEntity.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder sb = FcmTokenDeleteFailureListener.concatToBuilder("ReactionAggregatedSummaryEntity = proxy[", "{key:");
        sb.append(getKey());
        sb.append("}");
        sb.append(",");
        sb.append("{count:");
        sb.append(getCount());
        sb.append("}");
        sb.append(",");
        sb.append("{addedByMe:");
        sb.append(getAddedByMe());
        sb.append("}");
        sb.append(",");
        sb.append("{firstTimestamp:");
        sb.append(getFirstTimestamp());
        StringFormat.appendListHeader(sb, "}", ",", "{sourceEvents:", "RealmList<String>[");

        // Reading the sizes goes through the list getters, which check the realm and may fill the
        // cached list fields.
        return StringBuildUtils.appendTwoStrings(sb
                        .append(getSourceEvents().size())
                        .append("]")
                        .append("}")
                        .append(",")
                        .append("{sourceLocalEcho:")
                        .append("RealmList<String>[")
                        .append(getSourceLocalEcho().size())
                        .append("]"),
                "}",
                "]"
        );
    }

    /**
     * The first call wraps the row's STRING_LIST column in a RealmList and caches it; later calls
     * return that same instance after the realm check.
     */
    @Override
    public final RealmList<String> getSourceLocalEcho() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.sourceLocalEchoList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> realmList2 = new RealmList<>(this.proxyState.realm, proxyState.row.getValueList(this.columnInfo.sourceLocalEchoColumnIndex, RealmFieldType.STRING_LIST), String.class);
        this.sourceLocalEchoList = realmList2;
        return realmList2;
    }

    /**
     * Same caching as getSourceLocalEcho, backed by the sourceEventsList field.
     */
    @Override
    public final RealmList<String> getSourceEvents() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.sourceEventsList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> realmList2 = new RealmList<>(this.proxyState.realm, proxyState.row.getValueList(this.columnInfo.sourceEventsColumnIndex, RealmFieldType.STRING_LIST), String.class);
        this.sourceEventsList = realmList2;
        return realmList2;
    }

    /**
     * Follows setSourceEvents: under construction, the call is ignored unless defaults are
     * accepted and sourceLocalEcho is not excluded. Otherwise K() is called on the list, and the
     * elements are appended with null elements kept.
     */
    @Override
    public final void setSourceLocalEcho(RealmList<String> sourceLocalEcho) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("sourceLocalEcho")) {
                return;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.sourceLocalEchoColumnIndex, RealmFieldType.STRING_LIST);
        valueList.K();
        Iterator<String> it = sourceLocalEcho.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                valueList.h();
            } else {
                valueList.l(next);
            }
        }
    }

    /**
     * Gives the static helpers access to this proxy's realm and row, which they use for path
     * checks and to read the object key.
     */
    @Override
    public final ProxyState<?> getReference() {
        return this.proxyState;
    }
}
