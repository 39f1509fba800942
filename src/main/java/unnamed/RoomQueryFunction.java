/*
 * Supplies Monarchy with a Realm query chosen by queryKind. Kind 0 delegates to the membership
 * service's query builder with member query parameters. Every other kind builds a room summary
 * query, applies j with -1 on breadcrumbsIndex, and sorts the results ascending by that field.
 * owner and queryParams are stored untyped and cast at query time to the types the chosen kind
 * expects.
 */
package unnamed;
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams;
import retrofit2.http.Query;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmQuery;
import io.realm.Sort;

import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class RoomQueryFunction implements Monarchy.Query {
    /**
     * Only 0 is matched explicitly; every other value, negatives included, takes the summary
     * branch.
     */
    public final int queryKind;
    public final Object owner;
    public final Object queryParams;

    @Override
    public final RealmQuery createQuery(io.realm.Realm realm) {
        switch (queryKind) {
            case 0: {
                // A mismatched owner or params type throws ClassCastException here, when Monarchy
                // runs the query, not when the instance is built.
                DefaultMembershipService membershipService = (DefaultMembershipService) owner;
                RoomMemberQueryParams queryParams = (RoomMemberQueryParams) this.queryParams;
                Intrinsics.checkNotNullParameter(membershipService, "this$0");
                Intrinsics.checkNotNullParameter(queryParams, "$queryParams");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                return membershipService.a(realm, queryParams);
            }

            default: {
                RoomSummaryDataSource summaryDataSource = (RoomSummaryDataSource) owner;
                RoomSummaryQueryParams queryParams = (RoomSummaryQueryParams) this.queryParams;
                Intrinsics.checkNotNullParameter(summaryDataSource, "this$0");
                Intrinsics.checkNotNullParameter(queryParams, "$queryParams");
                Intrinsics.checkNotNullExpressionValue(realm, "it");

                RealmQuery query = RoomSummaryDataSource.f(realm, queryParams);
                query.j(-1, "breadcrumbsIndex");
                query.a_5.g();
                // Sorting is applied after the filter steps, so results come back in ascending
                // breadcrumbsIndex order.
                query.sort("breadcrumbsIndex", Sort.ASCENDING);
                return query;
            }
        }
    }

    public RoomQueryFunction(int queryKind, Object owner, Object queryParams) {
        this.queryKind = queryKind;
        this.owner = owner;
        this.queryParams = queryParams;
    }
}
