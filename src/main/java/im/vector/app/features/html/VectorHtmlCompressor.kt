package im.vector.app.features.html

import com.googlecode.htmlcompressor.compressor.HtmlCompressor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shrinks the HTML of a message body before it is rendered: comments and the white space between
 * tags are dropped, runs of white space become one space. The content of `<pre>` blocks, whose
 * spacing is part of the text, is left as it is.
 */
@Singleton
class VectorHtmlCompressor @Inject constructor() {

    private val htmlCompressor = HtmlCompressor().apply {
        isRemoveIntertagSpaces = true
    }

    fun compress(html: String): String {
        return htmlCompressor.compress(html).trim()
    }
}
