package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.di.MoshiProvider

/** JSON with sorted keys and no spaces, without `signatures` and `unsigned`: what a signature covers. */
internal fun canonicalJson(value: Any?): String {
    fun sorted(value: Any?, top: Boolean = false): Any? = when (value) {
        is Map<*, *> -> value.filterKeys { !top || (it != "signatures" && it != "unsigned") }
                .entries.sortedBy { it.key as String }
                .associateTo(LinkedHashMap()) { it.key to sorted(it.value) }
        is List<*>   -> value.map { sorted(it) }
        else         -> value
    }
    return MoshiProvider.providesMoshi().adapter(Any::class.java).toJson(sorted(value, top = true))
}
