/*
 * Realm query callback for Monarchy. It captures a data source, room id, event type and state key,
 * and builds its query from them when Monarchy passes in a Realm.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmQuery;

import org.gallarel.android.sdk.api.query.QueryStringValue;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;

public final class StateEventRealmQuery implements Monarchy.Query {
    public final String roomId;
    public final StateEventDataSource source;
    public final String eventType;
    public final QueryStringValue stateKey;

    public StateEventRealmQuery(StateEventDataSource stateEventDataSource, String roomId, String eventType, QueryStringValue stateKey) {
        this.source = stateEventDataSource;
        this.roomId = roomId;
        this.eventType = eventType;
        this.stateKey = stateKey;
    }

    @Override // com.zhuinden.monarchy.Monarchy.Query
    public final RealmQuery createQuery(io.realm.Realm realm) {
        StateEventDataSource stateEventDataSource = this.source;
        String roomId = this.roomId;
        String eventType = this.eventType;
        QueryStringValue stateKey = this.stateKey;
        // Every captured value is null-checked before use, so a null fails here rather than inside
        // the query.
        Intrinsics.checkNotNull(stateEventDataSource, "this$0");
        Intrinsics.checkNotNull(roomId, "$roomId");
        Intrinsics.checkNotNull(eventType, "$eventType");
        Intrinsics.checkNotNull(stateKey, "$stateKey");
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // The single event type is wrapped in a one-element list for the static
        // StateEventDataSource.a call.
        return StateEventDataSource.a(realm, roomId, CollectionUtils.listOf(eventType), stateKey);
    }
}
