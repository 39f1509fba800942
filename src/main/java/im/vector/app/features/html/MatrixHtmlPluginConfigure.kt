package im.vector.app.features.html

import android.content.res.Resources
import android.graphics.Color
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import im.vector.app.core.resources.ColorProvider
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import javax.inject.Inject

/**
 * Adds to Markwon's HTML the tags and attributes that chat messages use beyond plain HTML: text
 * colours of `<font>` and `<span>` (`data-mx-color`, `data-mx-bg-color`, `color`) and spoilers
 * (`<span data-mx-spoiler>`), drawn as text hidden in a block of the text colour.
 */
class MatrixHtmlPluginConfigure @Inject constructor(
        private val colorProvider: ColorProvider,
        resources: Resources
) : HtmlPlugin.HtmlConfigure {

    override fun configureHtml(plugin: HtmlPlugin) {
        plugin
                .addHandler(FontTagHandler())
                .addHandler(SpanHandler(colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary)))
    }

    /**
     * `<font color="#rrggbb">` and `<font data-mx-color data-mx-bg-color>`.
     */
    private class FontTagHandler : SimpleTagHandler() {
        override fun supportedTags() = listOf("font")

        override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
            return colorSpans(tag)
        }
    }

    /**
     * `<span data-mx-spoiler>` hides its text; other spans may colour it.
     */
    private class SpanHandler(private val spoilerColor: Int) : SimpleTagHandler() {
        override fun supportedTags() = listOf("span")

        override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
            if (tag.attributes().containsKey("data-mx-spoiler")) {
                return arrayOf(BackgroundColorSpan(spoilerColor), ForegroundColorSpan(spoilerColor))
            }
            return colorSpans(tag)
        }
    }
}

private fun colorSpans(tag: HtmlTag): Array<Any>? {
    val attributes = tag.attributes()
    val spans = ArrayList<Any>(2)
    parseColor(attributes["data-mx-color"] ?: attributes["color"])?.let { spans.add(ForegroundColorSpan(it)) }
    parseColor(attributes["data-mx-bg-color"])?.let { spans.add(BackgroundColorSpan(it)) }
    return if (spans.isEmpty()) null else spans.toTypedArray()
}

/** Null for a missing or malformed colour, which then leaves the text as it is. */
private fun parseColor(value: String?): Int? {
    if (value == null || value.isEmpty()) return null
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        null
    }
}
