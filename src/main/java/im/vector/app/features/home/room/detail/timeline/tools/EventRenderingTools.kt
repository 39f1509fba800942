package im.vector.app.features.home.room.detail.timeline.tools

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import unnamed.UrlClickableSpan

/**
 * The text of a message with its links made clickable: the links its HTML carries, else the web links of its
 * plain text; a tap on one hands its url to [listener].
 */
fun CharSequence.linkify(listener: UrlClickableSpan.OnUrlClickListener): CharSequence {
    val text = SpannableString(this)
    if (text.getSpans(0, text.length, URLSpan::class.java).isEmpty()) {
        Linkify.addLinks(text, Linkify.WEB_URLS)
    }
    text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        text.removeSpan(span)
        text.setSpan(UrlClickableSpan(span.url, listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
