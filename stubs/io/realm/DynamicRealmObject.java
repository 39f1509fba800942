// Stand-in for Realm's io.realm.DynamicRealmObject, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.DynamicRealmObject: reads and writes a stored object of the
 * in-memory store of stubs/io/realm by field name (as migrations do); the real library needs native
 * code that can't load here. Links come back as DynamicRealmObjects, lists of links as RealmLists
 * of them.
 */
public class DynamicRealmObject extends RealmObject {
    /** The stored object this one reads and writes. */
    final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    /** The Realm class name of the object. */
    public String getType() {
        return model().className;
    }

    public String[] getFieldNames() {
        return model().fields.keySet().toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return fieldName != null && model().fields.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return ModelClass.fieldType(model().field(fieldName));
    }

    public boolean isNull(String fieldName) {
        return value(fieldName) == null;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = value(fieldName);
        if (ModelClass.isModel(value)) {
            return (E) new DynamicRealmObject(value);
        }
        return (E) value;
    }

    public String getString(String fieldName) {
        return (String) value(fieldName);
    }

    public long getLong(String fieldName) {
        return ((Number) nonNull(fieldName)).longValue();
    }

    public int getInt(String fieldName) {
        return ((Number) nonNull(fieldName)).intValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) nonNull(fieldName);
    }

    public Date getDate(String fieldName) {
        return (Date) value(fieldName);
    }

    /** The linked object, or null. */
    public DynamicRealmObject getObject(String fieldName) {
        Object value = value(fieldName);
        return value == null ? null : new DynamicRealmObject(value);
    }

    /** The linked objects of a list field. */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        RealmList<DynamicRealmObject> list = new RealmList<>();
        Object value = value(fieldName);
        if (value != null) {
            for (Object element : (List<?>) value) {
                list.add(element == null ? null : new DynamicRealmObject(element));
            }
        }
        return list;
    }

    /** Sets a field; numbers and strings are converted to the field's type. */
    public void set(String fieldName, Object value) {
        write(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        write(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        write(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        write(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        write(fieldName, value);
    }

    public void setNull(String fieldName) {
        write(fieldName, null);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        write(fieldName, value);
    }

    private ModelClass model() {
        return ModelClass.of(row.getClass());
    }

    private Object value(String fieldName) {
        return ModelClass.read(model().field(fieldName), row);
    }

    private Object nonNull(String fieldName) {
        Object value = value(fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is null.");
        }
        return value;
    }

    private void write(String fieldName, Object value) {
        RealmStore store = RealmStore.managing(row);
        if (store != null) {
            store.checkInTransaction();
        }
        Field field = model().field(fieldName);
        ModelClass.write(field, row, ModelClass.coerce(field, value));
        if (store != null) {
            store.touch(row);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRealmObject && ((DynamicRealmObject) other).row == row;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row);
    }

    @Override
    public String toString() {
        return getType() + " = dynamic[" + row + "]";
    }
}
