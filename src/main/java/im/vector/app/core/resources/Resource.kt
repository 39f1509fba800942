package im.vector.app.core.resources

import java.io.InputStream

/**
 * An opened content uri: its stream, which the receiver closes, and its mime type when one could be
 * told.
 */
class Resource(
        val inputStream: InputStream?,
        val mimeType: String?
)
