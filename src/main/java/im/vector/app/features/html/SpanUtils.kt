package im.vector.app.features.html

import android.text.Spanned
import android.text.style.ReplacementSpan
import javax.inject.Inject

/**
 * Tells the timeline how a rendered message body may be laid out.
 */
class SpanUtils @Inject constructor() {

    /**
     * Whether the text can be measured ahead, off the main thread (a text future): not when it holds
     * spans that measure and draw themselves (pills, inline images), whose size is known only when
     * they are drawn.
     */
    fun canUseTextFuture(charSequence: CharSequence): Boolean {
        val spanned = charSequence as? Spanned ?: return true
        return spanned.getSpans(0, spanned.length, ReplacementSpan::class.java).isEmpty()
    }
}
