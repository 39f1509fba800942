package im.vector.app.features.reactions.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.EmojiCompatWrapper

/**
 * A reaction under a message: the emoji and how many reacted with it. It shows selected when the
 * user is one of them; a tap adds or takes back the user's reaction, a long press asks who reacted.
 */
class ReactionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    interface ReactedListener {
        fun onReacted(reactionButton: ReactionButton)
        fun onUnReacted(reactionButton: ReactionButton)
        fun onLongClick(reactionButton: ReactionButton)
    }

    lateinit var emojiCompatWrapper: EmojiCompatWrapper

    var reactedListener: ReactedListener? = null

    private val emojiView = TextView(context)
    private val countView = TextView(context)

    var reactionString: String = ""
        set(value) {
            field = value
            emojiView.text = if (::emojiCompatWrapper.isInitialized) emojiCompatWrapper.safeEmojiSpanify(value) else value
            updateDescription()
        }

    var reactionCount: Int = 0
        set(value) {
            field = value
            countView.text = value.toString()
            updateDescription()
        }

    var isChecked: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (6 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        countView.setPadding(padding / 2, 0, 0, 0)
        addView(emojiView)
        addView(countView)
        isClickable = true
        setOnClickListener(this)
        setOnLongClickListener(this)
        if (!isInEditMode) {
            chatActivity(context)?.mScreenComponent?.inject(this)
        }
    }

    override fun onClick(v: View) {
        // The count changes with the server's answer; only the user's side flips at once.
        isChecked = !isChecked
        if (isChecked) {
            reactedListener?.onReacted(this)
        } else {
            reactedListener?.onUnReacted(this)
        }
    }

    override fun onLongClick(v: View): Boolean {
        reactedListener?.onLongClick(this)
        return reactedListener != null
    }

    private fun updateDescription() {
        contentDescription = resources.getQuantityString(R.plurals.reaction_button_description, reactionCount, reactionString, reactionCount)
    }

    private fun chatActivity(context: Context): AldatiaChatBaseActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AldatiaChatBaseActivity) return current
            current = current.baseContext
        }
        return null
    }
}
