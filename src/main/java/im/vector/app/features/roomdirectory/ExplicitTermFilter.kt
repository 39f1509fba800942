package im.vector.app.features.roomdirectory

import im.vector.app.core.utils.AssetReader

/**
 * Hides public rooms whose name or topic contains an explicit term. The terms are read once from
 * the app's asset file, one a line; without the file nothing is hidden.
 */
class ExplicitTermFilter(
        assetReader: AssetReader
) {

    private val explicitTerms: List<String> = assetReader.readAssetFile("forbidden_terms.txt")
            .orEmpty()
            .split("\n")
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }

    /**
     * True when [value] (a search text, or a room's name and topic) contains none of the explicit terms, as a whole
     * word and ignoring case.
     */
    fun canSearchFor(value: String): Boolean {
        val words = value.lowercase().split(Regex("\\W+")).toSet()
        return explicitTerms.none { it in words }
    }
}
