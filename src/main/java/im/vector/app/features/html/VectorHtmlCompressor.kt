package im.vector.app.features.html

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shrinks the HTML of a message body before it is rendered: comments and the white space between
 * tags are dropped, runs of white space become one space. The content of `<pre>` blocks, whose
 * spacing is part of the text, is left as it is.
 */
@Singleton
class VectorHtmlCompressor @Inject constructor() {

    fun compress(html: String): String {
        val result = StringBuilder(html.length)
        var start = 0
        for (pre in PRE_BLOCK.findAll(html)) {
            result.append(compressPart(html.substring(start, pre.range.first)))
            result.append(pre.value)
            start = pre.range.last + 1
        }
        result.append(compressPart(html.substring(start)))
        return result.toString().trim()
    }

    private fun compressPart(part: String): String {
        return part
                .replace(COMMENT, "")
                .replace(SPACE_BETWEEN_TAGS, "><")
                .replace(WHITE_SPACE, " ")
    }

    companion object {
        private val PRE_BLOCK = Regex("<pre[\\s>].*?</pre>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        private val COMMENT = Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL)
        private val SPACE_BETWEEN_TAGS = Regex(">\\s+<")
        private val WHITE_SPACE = Regex("\\s+")
    }
}
