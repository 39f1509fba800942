package im.vector.app.core.utils

import java.util.Locale

/**
 * The extension of the file [fileUri] names, in lower case and without the dot, or null when its
 * last path segment has none. A query or fragment after the name is ignored.
 */
fun getFileExtension(fileUri: String): String? {
    var reducedStr = fileUri
    if (reducedStr.isNotEmpty()) {
        // Drop the fragment, then the query.
        reducedStr = reducedStr.substringBefore('#').substringBefore('?')
        // Keep the last path segment.
        reducedStr = reducedStr.substringAfterLast('/')
        val dotIndex = reducedStr.lastIndexOf('.')
        if (dotIndex >= 0 && dotIndex < reducedStr.length - 1) {
            return reducedStr.substring(dotIndex + 1).lowercase(Locale.ROOT)
        }
    }
    return null
}
