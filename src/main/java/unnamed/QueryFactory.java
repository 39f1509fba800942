/*
 * Builds a Realm query for Monarchy, choosing between two query shapes by the variant number given
 * at construction. owner and param are untyped and cast inside each branch, so a caller must pair
 * them correctly or createQuery throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmQuery;

import java.util.Set;

import org.gallarel.android.sdk.internal.session.group.DefaultGroupService;

public final class QueryFactory implements Monarchy.Query {

    public final int variant;
    public final Object owner;
    public final Object param;

    public QueryFactory(int variant, Object owner, Object param) {

        this.variant = variant;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final RealmQuery createQuery(io.realm.Realm realm) {

        // Variant 0 needs a DefaultGroupService owner and a GroupSummaryQueryParams param. Any
        // other value, such as 1 or -3, takes the default branch, which needs a b owner and a Set
        // param.
        switch(variant) {
            case 0:

                DefaultGroupService groupService = (DefaultGroupService) owner;

                GroupSummaryQueryParams groupSummaryQueryParams = (GroupSummaryQueryParams) param;

                // A null owner, param or realm fails here in a Kotlin null check before any query
                // is built.
                Intrinsics.checkNotNullParameter(groupService, "this$0");

                Intrinsics.checkNotNullParameter(groupSummaryQueryParams, "$groupSummaryQueryParams");

                Intrinsics.checkNotNullExpressionValue(realm, "it");

                // The query starts from GroupSummaryQueries.where with a null second argument; the
                // displayName condition and then the filter values are applied to it.
                RealmQuery query = GroupSummaryQueries.where(realm, null);

                QueryStringApplier.apply(query, "displayName", groupSummaryQueryParams.displayName);

                QueryFilters.applyValues(query, groupSummaryQueryParams.filterValues);

                return query;

            default:

                org.gallarel.android.sdk.internal.session.user.accountdata.b accountData = (org.gallarel.android
                        .sdk.internal.session.user.accountdata.b) owner;

                Set types = (Set) param;

                Intrinsics.checkNotNullParameter(accountData, "this$0");

                Intrinsics.checkNotNullParameter(types, "$types");

                Intrinsics.checkNotNullExpressionValue(realm, "it");

                // Building the query is left to the static b.a, which gets the realm and the set
                // of types.
                return org.gallarel.android.sdk.internal.session.user.accountdata.b.a(realm, types);
        }
    }
}
