package org.gallarel.android.sdk.internal.session.terms

import com.squareup.moshi.Json

/**
 * Answer of a service's `terms` endpoint: for each policy its version and, per language, a name and
 * a URL.
 */
data class TermsResponse(
        @Json(name = "policies") val policies: Map<String, Any>? = null
) {
    /** The URL of each policy in [language], or in the first language it offers. */
    fun getLocalizedUrls(language: String): List<String> {
        return policies.orEmpty().values.mapNotNull { policy ->
            val byLanguage = (policy as? Map<*, *>)?.filterKeys { it != "version" } ?: return@mapNotNull null
            val localized = (byLanguage[language] ?: byLanguage.values.firstOrNull()) as? Map<*, *>
            localized?.get("url") as? String
        }
    }
}
