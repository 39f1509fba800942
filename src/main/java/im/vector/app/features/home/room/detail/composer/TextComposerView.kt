package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.ComposerLayoutBinding

/**
 * The composer under a room's timeline: the text field, and a send button that shows while there
 * is text to send.
 */
class TextComposerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onSendMessage(text: CharSequence)

        /** The keyboard inserted the content at [contentUri] (an image, a GIF) to be sent. */
        fun onRichContentSelected(contentUri: Uri): Boolean

        /** The user started typing in the empty field. */
        fun onTypingStarted()
    }

    var callback: Callback? = null

    val views: ComposerLayoutBinding

    val text: CharSequence
        get() = views.composerEditText.text ?: ""

    init {
        LayoutInflater.from(context).inflate(R.layout.composer_layout, this, true)
        val layout = getChildAt(0)
        views = ComposerLayoutBinding(
                layout,
                ViewCompat.requireViewById(layout, R.id.attachmentButton),
                ViewCompat.requireViewById(layout, R.id.composerEditText),
                ViewCompat.requireViewById(layout, R.id.container),
                ViewCompat.requireViewById(layout, R.id.sendButton),
                ViewCompat.requireViewById(layout, R.id.leadingIcon),
                ViewCompat.requireViewById(layout, R.id.trailingIcon),
                ViewCompat.requireViewById(layout, R.id.unusedButton),
                ViewCompat.requireViewById(layout, R.id.placeholderText),
                ViewCompat.requireViewById(layout, R.id.voiceIcon),
                ViewCompat.requireViewById(layout, R.id.counterText),
                ViewCompat.requireViewById(layout, R.id.voiceButton))
        views.composerEditText.callback = object : ComposerEditText.Callback {
            override fun onRichContentSelected(contentUri: Uri): Boolean {
                return callback?.onRichContentSelected(contentUri) ?: false
            }

            override fun onTextEmptyStateChanged(isEmpty: Boolean) {
                updateSendButtonVisibility(isEmpty)
                if (!isEmpty) callback?.onTypingStarted()
            }
        }
        views.sendButton.setOnClickListener {
            val textMessage = text
            if (textMessage.isNotBlank()) {
                callback?.onSendMessage(textMessage)
            }
        }
        updateSendButtonVisibility(true)
    }

    /** Puts [text] in the field unless it already holds it; false when nothing changed. */
    fun setTextIfDifferent(text: CharSequence?): Boolean {
        val newText = text ?: ""
        if (this.text.toString() == newText.toString()) {
            return false
        }
        views.composerEditText.setText(newText)
        views.composerEditText.setSelection(views.composerEditText.length())
        return true
    }

    private fun updateSendButtonVisibility(isEmpty: Boolean) {
        views.sendButton.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }
}
