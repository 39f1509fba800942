package im.vector.app.features.html

import android.content.Context
import im.vector.app.features.settings.VectorPreferences
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import org.commonmark.node.Node
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Renders the HTML bodies of chat messages (`formatted_body`) to styled text, with the chat's own
 * tags ([MatrixHtmlPluginConfigure]) and, when the user turned it on, LaTeX maths
 * (`data-mx-maths`).
 */
@Singleton
class EventHtmlRenderer @Inject constructor(
        htmlConfigure: MatrixHtmlPluginConfigure,
        context: Context,
        vectorPreferences: VectorPreferences
) {

    private val builder = Markwon.builder(context)
            .usePlugin(HtmlPlugin.create(htmlConfigure))

    private val markwon = if (vectorPreferences.latexMathsIsEnabled()) {
        // The maths of a message come as HTML attributes; the LaTeX plugin reads $$ … $$.
        builder
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun processMarkdown(markdown: String): String {
                        return markdown
                                .replace(Regex("""<span\s+data-mx-maths="([^"]*)">.*?</span>""")) { matchResult ->
                                    "$$" + matchResult.groupValues[1] + "$$"
                                }
                                .replace(Regex("""<div\s+data-mx-maths="([^"]*)">.*?</div>""")) { matchResult ->
                                    "\n$$\n" + matchResult.groupValues[1] + "\n$$\n"
                                }
                    }
                })
                .usePlugin(MarkwonInlineParserPlugin.create())
                .usePlugin(JLatexMathPlugin.create(44F) { it.inlinesEnabled(true) })
    } else {
        builder
    }.build()

    fun parse(text: String): Node {
        return markwon.parse(text)
    }

    /**
     * Renders [text]; a body Markwon fails on is shown as it is rather than dropped.
     */
    fun render(text: String): CharSequence {
        return try {
            val parsed = markwon.parse(text)
            markwon.render(parsed)
        } catch (failure: Throwable) {
            Timber.v(failure, "Fail to render $text to html")
            text
        }
    }

    fun render(node: Node): CharSequence? {
        return try {
            markwon.render(node)
        } catch (failure: Throwable) {
            Timber.v(failure, "Fail to render $node to html")
            return null
        }
    }
}
