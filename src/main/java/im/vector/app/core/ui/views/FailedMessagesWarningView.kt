package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.aldatia.base_app.R

/**
 * Shown over the composer when messages of the room failed to send: the warning with the buttons
 * to delete them all or to send them all again.
 */
class FailedMessagesWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    interface Callback {
        fun onDeleteAllClicked()
        fun onRetryClicked()
    }

    var callback: Callback? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_failed_messages_warning, this, true)
        findViewById<View>(R.id.failedMessagesDeleteAllButton).setOnClickListener { handleClick(this, it) }
        findViewById<View>(R.id.failedMessagesRetryButton).setOnClickListener { handleClick(this, it) }
    }

    companion object {
        /**
         * The clicks of the two buttons, shared with the click dispatchers.
         */
        @JvmStatic
        fun handleClick(view: FailedMessagesWarningView, v: View) {
            when (v.id) {
                R.id.failedMessagesDeleteAllButton -> view.callback?.onDeleteAllClicked()
                R.id.failedMessagesRetryButton     -> view.callback?.onRetryClicked()
            }
        }
    }
}
