package org.gallarel.android.sdk.api.query

/**
 * A condition on one string field of a query: no condition at all, a null or emptiness test, or a
 * comparison with a text in a given [Case].
 */
sealed interface QueryStringValue {

    /** Leaves the field unconstrained. */
    object NoCondition : QueryStringValue

    /** The field has no value. */
    object IsNull : QueryStringValue

    /** The field has a value. */
    object IsNotNull : QueryStringValue

    /** The field holds a non-empty text. */
    object IsNotEmpty : QueryStringValue

    /** The field equals [string]. */
    data class Equals(@JvmField val string: String, val case: Case = Case.SENSITIVE) : QueryStringValue

    /** The field contains [string]. */
    data class Contains(@JvmField val string: String, val case: Case = Case.SENSITIVE) : QueryStringValue

    enum class Case {
        SENSITIVE,
        INSENSITIVE
    }
}
