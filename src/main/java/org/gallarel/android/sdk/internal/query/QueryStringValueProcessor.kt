package org.gallarel.android.sdk.internal.query

import io.realm.Case
import io.realm.RealmModel
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.query.QueryStringValue

/** Adds the condition [value] sets on the string [field] to the query. */
internal fun <T : RealmModel> RealmQuery<T>.process(field: String, value: QueryStringValue): RealmQuery<T> {
    when (value) {
        QueryStringValue.NoCondition -> Unit
        QueryStringValue.IsNull -> isNull(field)
        QueryStringValue.IsNotNull -> isNotNull(field)
        QueryStringValue.IsNotEmpty -> isNotEmpty(field)
        is QueryStringValue.Equals -> equalTo(field, value.string, value.case.toRealmCase())
        is QueryStringValue.Contains -> contains(field, value.string, value.case.toRealmCase())
    }
    return this
}

internal fun QueryStringValue.Case.toRealmCase(): Case = when (this) {
    QueryStringValue.Case.SENSITIVE -> Case.SENSITIVE
    QueryStringValue.Case.INSENSITIVE -> Case.INSENSITIVE
}
