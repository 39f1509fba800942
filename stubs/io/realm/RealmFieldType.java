// Stand-in for Realm's io.realm.RealmFieldType, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmFieldType: the kind of a model field, as
 * DynamicRealmObject.getFieldType reports it from the Java field in the in-memory store of
 * stubs/io/realm; the real library needs native code that can't load here.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    BINARY_LIST,
    DATE_LIST,
    FLOAT_LIST,
    DOUBLE_LIST
}
