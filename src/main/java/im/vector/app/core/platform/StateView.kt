package im.vector.app.core.platform

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.ViewStateBinding

/**
 * Shows either its content or, over it, a loading, empty or error state. The content is the
 * [contentView] or, when none is set, the children the layout puts inside this view.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    sealed class State {
        object Content : State()
        object Loading : State()
        data class Empty(val title: CharSequence? = null,
                         val image: Drawable? = null,
                         val message: CharSequence? = null) : State()

        data class Error(val message: CharSequence? = null) : State()
    }

    interface EventCallback {
        fun onRefreshClicked()
    }

    private val stateLayer: View = LayoutInflater.from(context).inflate(R.layout.view_state, this, false)
    private val retryButton: Button = ViewCompat.requireViewById(stateLayer, R.id.button)
    private val views = ViewStateBinding(
            stateLayer,
            ViewCompat.requireViewById<ImageView>(stateLayer, R.id.icon),
            ViewCompat.requireViewById<TextView>(stateLayer, R.id.title),
            ViewCompat.requireViewById<TextView>(stateLayer, R.id.subtitle),
            ViewCompat.requireViewById<ConstraintLayout>(stateLayer, R.id.container),
            ViewCompat.requireViewById<TextView>(stateLayer, R.id.message),
            retryButton,
            ViewCompat.requireViewById<LinearLayout>(stateLayer, R.id.buttonContainer),
            ViewCompat.requireViewById<ProgressBar>(stateLayer, R.id.progressBar)
    )

    var eventCallback: EventCallback? = null

    /**
     * The view hidden while a loading, empty or error state shows. Left null, every child of this
     * view other than the state layer is hidden instead.
     */
    var contentView: View? = null

    var state: State = State.Content
        set(newState) {
            if (newState != field) {
                field = newState
                update(newState)
            }
        }

    init {
        addView(stateLayer)
        retryButton.setOnClickListener { eventCallback?.onRefreshClicked() }
        update(state)
    }

    private fun update(newState: State) {
        val showContent = newState is State.Content
        setContentVisible(showContent)
        stateLayer.visibility = if (showContent) View.GONE else View.VISIBLE
        if (showContent) {
            return
        }
        // The state layer is drawn above the content.
        stateLayer.bringToFront()
        views.progressBar.visibility = if (newState is State.Loading) View.VISIBLE else View.GONE
        views.container.visibility = View.GONE
        views.buttonContainer.visibility = View.GONE
        views.subtitle.visibility = View.GONE
        when (newState) {
            is State.Empty -> {
                views.icon.setImageDrawable(newState.image)
                views.icon.visibility = if (newState.image != null) View.VISIBLE else View.GONE
                showText(views.title, newState.title)
                showText(views.message, newState.message)
                retryButton.visibility = View.GONE
            }
            is State.Error -> {
                views.icon.visibility = View.GONE
                views.title.visibility = View.GONE
                showText(views.message, newState.message)
                retryButton.setText(R.string.global_retry)
                retryButton.visibility = View.VISIBLE
            }
            else -> {
                views.icon.visibility = View.GONE
                views.title.visibility = View.GONE
                views.message.visibility = View.GONE
                retryButton.visibility = View.GONE
            }
        }
    }

    private fun showText(textView: TextView, text: CharSequence?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setContentVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        val content = contentView
        if (content != null) {
            content.visibility = visibility
            return
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== stateLayer) {
                child.visibility = visibility
            }
        }
    }
}
