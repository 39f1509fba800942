/*
 * Stores text per language tag with a fallback in default; toString picks the entry for the
 * current user's resolved language tag.
 */
package com.aldatia.base_app.features.shared_models

import com.aldatia.base_app.server_comm.UserManager

data class TranslationModel(
    var translations: Map<String, String>? = mutableMapOf(),
    var default: String? = null,
) {
    override fun toString(): String {
        val curr = UserManager.getInstance().language.resolveTag()
        val translated = translations?.get(curr)
        // A null map or a missing entry falls back to default, and then to an empty string.
        if (translated == null) {
            return default ?: ""
        }
        return translated
    }

    /**
     * Does the same lookup with the tag passed in instead of taken from the user; a null tag
     * returns the fallback directly.
     */
    fun toTestString(transParam: String? = null): String {
        if (transParam == null) {
            return default ?: ""
        }
        val translated: String? = if (translations == null) default else translations?.get(transParam)
        if (translated == null) {
            return default ?: ""
        }
        return translated
    }
}
