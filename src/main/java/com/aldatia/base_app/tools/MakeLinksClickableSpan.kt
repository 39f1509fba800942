/*
 * Styles a span as an underlined link in the secondary_1 color and, on tap, resets the text
 * selection before calling the optional listener.
 */
package com.aldatia.base_app.tools

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldatia.base_app.R
import im.vector.app.VectorApplication

class MakeLinksClickableSpan(
    private val textAndListener: Pair<String, View.OnClickListener?>,
) : ClickableSpan() {
    override fun onClick(view: View) {
        // Assumes the span sits in a TextView whose text is Spannable; otherwise the casts throw
        // ClassCastException.
        val spannedText = (view as TextView).text as Spannable
        Selection.setSelection(spannedText, 0)
        view.invalidate()
        textAndListener.second?.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            color = ContextCompat.getColor(VectorApplication.appContext, R.color.secondary_1)
            isUnderlineText = true
        }
    }
}
