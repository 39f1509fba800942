/*
 * Turns a QueryStringValue condition into a clause for one string field of a Realm query, using
 * instanceof checks in place of a Kotlin when. toRealmCase maps the case mode used by the Equals
 * and Contains conditions.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

import org.gallarel.android.sdk.api.query.QueryStringValue;

public final class QueryStringApplier {
    /**
     * Changes the query in place and returns nothing. A subtype not listed here leaves the query
     * unchanged with no warning. Only queryStringValue is null-checked, so a null query fails at
     * its first use.
     */
    public static void apply(RealmQuery query, String field, QueryStringValue queryStringValue) {
        Intrinsics.checkNotNullParameter(queryStringValue, "queryStringValue");
        // The NoCondition subtype only logs a warning and adds nothing to the query.
        if (queryStringValue instanceof QueryStringValue.NoCondition) {
            Timber.Forest.w("No condition to process", new Object[0]);
        } else if (queryStringValue instanceof QueryStringValue.IsNull) {
            query.isNull(field);
        } else if (queryStringValue instanceof QueryStringValue.IsNotEmpty) {
            query.isNotEmpty(field);
        } else if (queryStringValue instanceof QueryStringValue.IsNotNull) {
            query.isNotNull(field);
        } else if (queryStringValue instanceof QueryStringValue.Equals) {
            QueryStringValue.Equals condition = (QueryStringValue.Equals) queryStringValue;
            String value = condition.string;
            // Example: Equals with the string "abc" and INSENSITIVE adds equalTo(field, "abc",
            // Case.INSENSITIVE).
            Case realmCase = toRealmCase(condition.getCase());
            query.equalTo(field, value, realmCase);
        } else if (queryStringValue instanceof QueryStringValue.Contains) {
            QueryStringValue.Contains condition = (QueryStringValue.Contains) queryStringValue;
            String value = condition.string;
            Case realmCase = toRealmCase(condition.getCase());
            query.contains(field, value, realmCase);
        }
    }

    /**
     * Maps the two case modes one to one. The default branch throws NoWhenBranchMatchedException,
     * and a null queryCase makes the switch throw NullPointerException.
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
