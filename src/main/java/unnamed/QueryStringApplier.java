package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.NoWhenBranchMatchedException;

import org.gallarel.android.sdk.api.query.QueryStringValue;

public final class QueryStringApplier {
    /**
     * Adds one condition on field to query. A value matching none of the subtypes leaves the query
     * unchanged.
     */
    public static void apply(RealmQuery query, String field, QueryStringValue queryStringValue) {
        Intrinsics.checkNotNullParameter(queryStringValue, "queryStringValue");
        // The f subtype only logs a warning and adds nothing to the query.
        if (queryStringValue instanceof QueryStringValue.f) {
            Object[] args = new Object[0];
            AppLogger.DEFAULT.warn("No condition to process", args);
        } else if (queryStringValue instanceof QueryStringValue.e) {
            query.n(field);
        } else if (queryStringValue instanceof QueryStringValue.c) {
            query.l(field);
        } else if (queryStringValue instanceof QueryStringValue.d) {
            query.m(field);
        } else if (queryStringValue instanceof QueryStringValue.b) {
            QueryStringValue.b condition = (QueryStringValue.b) queryStringValue;
            String value = condition.a;
            // Case sensitivity is taken per condition, not fixed for the query.
            Case realmCase = toRealmCase(condition.a_4);
            query.f(field, value, realmCase);
        } else if (queryStringValue instanceof QueryStringValue.a) {
            QueryStringValue.a condition = (QueryStringValue.a) queryStringValue;
            String value = condition.a;
            Case realmCase = toRealmCase(condition.a_4);
            query.a(field, value, realmCase);
        }
    }

    /**
     * Maps every known constant; a constant added later throws NoWhenBranchMatchedException until
     * it is mapped here.
     */
    private static Case toRealmCase(QueryStringValue.Case queryCase) {
        switch (queryCase) {
            case INSENSITIVE:
                return Case.INSENSITIVE;
            case SENSITIVE:
                return Case.SENSITIVE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
