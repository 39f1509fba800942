/*
 * Supplies a Monarchy query factory that builds a Realm query over room account data restricted to
 * a set of types. The work is delegated to the data source's static query builder. The shown
 * constructor leaves the room id null, so the builder receives a null room id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Set;

import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;

public final class AccountDataQuery
implements Monarchy.Query {
    public final RoomAccountDataDataSource dataSource;
    public final String roomId;
    public final Set types;

    @Override
    public final RealmQuery createQuery(Realm realm) {
        RoomAccountDataDataSource roomAccountDataDataSource = this.dataSource;
        String roomId = this.roomId;
        Set types = this.types;
        // Kotlin-style null checks that throw if the data source, the type set or the Realm
        // instance is null.
        Intrinsics.checkNotNullParameter(roomAccountDataDataSource, "this$0");
        Intrinsics.checkNotNullParameter(types, "$types");
        Intrinsics.checkNotNullExpressionValue(realm, "it");
        return RoomAccountDataDataSource.buildAccountDataQuery(realm, roomId, types);
    }

    // The room id is left unset by this constructor.
    public AccountDataQuery(RoomAccountDataDataSource dataSource, Set types) {
        this.dataSource = dataSource;
        this.roomId = null;
        this.types = types;
    }
}
