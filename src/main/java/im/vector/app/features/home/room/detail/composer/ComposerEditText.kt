package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.doAfterTextChanged

/**
 * The composer's text field. Keyboards may insert images and GIFs into it (rich content); those
 * are handed to [callback] instead of the text.
 */
class ComposerEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface Callback {
        /** The keyboard inserted the content at [contentUri]; true when it was taken. */
        fun onRichContentSelected(contentUri: Uri): Boolean

        fun onTextEmptyStateChanged(isEmpty: Boolean)
    }

    var callback: Callback? = null

    private var wasEmpty = true

    init {
        doAfterTextChanged { text ->
            val isEmpty = text.isNullOrEmpty()
            if (isEmpty != wasEmpty) {
                wasEmpty = isEmpty
                callback?.onTextEmptyStateChanged(isEmpty)
            }
        }
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
        EditorInfoCompat.setContentMimeTypes(editorInfo, arrayOf("image/png", "image/gif", "image/jpeg", "image/webp"))
        return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { info, flags, opts ->
            a(this, info, flags, opts)
        }
    }

    companion object {
        /**
         * Takes the content the keyboard commits to [editText]: read permission is asked first when
         * the keyboard grants it only on request.
         */
        @JvmStatic
        fun a(editText: ComposerEditText, inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                    (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (failure: Exception) {
                    return false
                }
            }
            return editText.callback?.onRichContentSelected(inputContentInfo.contentUri) ?: false
        }
    }
}
