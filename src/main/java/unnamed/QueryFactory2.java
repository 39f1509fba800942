/*
 * Builds a Realm query for Monarchy from one of three owner objects, chosen by type. Type 0
 * delegates to a membership service with member query params, type 1 builds an event query from a
 * relation service and an event id, and any other type gets a room summary query sorted by last
 * activity. owner and params must hold the classes the chosen branch casts to, or the cast throws
 * ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmQuery;
import io.realm.Sort;

import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class QueryFactory2 implements Monarchy.Query {
    public final int type;
    public final Object owner;
    public final Object params;

    @Override
    public final RealmQuery createQuery(io.realm.Realm realm) {
        switch (type) {
            case 0:
                // The null checks in each branch reject a missing owner, params or realm before
                // any query is built.
                DefaultMembershipService service = (DefaultMembershipService) owner;
                RoomMemberQueryParams queryParams = (RoomMemberQueryParams) params;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(queryParams, "$queryParams");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                return service.a(realm, queryParams);
            case 1:
                DefaultRelationService service2 = (DefaultRelationService) owner;
                String eventId = (String) params;
                Intrinsics.checkNotNullParameter(service2, "this$0");
                Intrinsics.checkNotNullParameter(eventId, "$eventId");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                return RealmQueryUtils.queryForEvent(realm, service2.a, eventId);
            default:
                RoomSummaryDataSource dataSource = (RoomSummaryDataSource) owner;
                SummaryQueryParams queryParams2 = (SummaryQueryParams) params;
                Intrinsics.checkNotNullParameter(dataSource, "this$0");
                Intrinsics.checkNotNullParameter(queryParams2, "$queryParams");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                RealmQuery query = RoomSummaryDataSource.f(realm, queryParams2);
                // Newest activity first: rooms with a larger lastActivityTime sort ahead.
                query.sort("lastActivityTime", Sort.DESCENDING);
                return query;
        }
    }

    public QueryFactory2(int type, Object owner, Object params) {
        this.type = type;
        this.owner = owner;
        this.params = params;
    }
}
