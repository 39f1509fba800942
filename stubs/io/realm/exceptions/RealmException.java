// Stand-in for Realm's io.realm.exceptions.RealmException, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm.exceptions;

/**
 * Stand-in for Realm's io.realm.exceptions.RealmException: thrown by the in-memory store of
 * stubs/io/realm for misuse such as an unknown class; the real library needs native code that
 * can't load here.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
