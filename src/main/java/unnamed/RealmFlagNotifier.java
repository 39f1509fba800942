/*
 * A Realm transaction that finds a BaseMessage through Closeables.findIdentity and sets its
 * enabled flag to the value fixed at construction, changing nothing when the lookup returns null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RealmFlagNotifier implements io.realm.Realm.Transaction {
    public final boolean enabled;

    @Override
    public final void execute(io.realm.Realm realm) {
        boolean enabled = this.enabled;
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        BaseMessage baseMessage = Closeables.findIdentity(realm);
        if (baseMessage != null) {
            baseMessage.setEnabled(enabled);
        }
    }

    public RealmFlagNotifier(boolean enabled) {
        this.enabled = enabled;
    }
}
