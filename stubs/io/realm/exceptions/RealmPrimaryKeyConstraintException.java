// Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm.exceptions;

/**
 * Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException: thrown by the
 * in-memory store of stubs/io/realm when an insert or copyToRealm meets a primary key that is
 * already stored; the real library needs native code that can't load here.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
