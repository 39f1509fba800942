package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.ViewButtonStateBinding

/**
 * A button that turns into a progress indicator while its request runs, then shows the outcome:
 * the button again, a done icon, or the button relabelled to retry after an error.
 */
class ButtonStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    sealed class State {
        object Button : State()
        object Loading : State()
        object Loaded : State()
        object Error : State()
    }

    interface Callback {
        fun onButtonClicked()
        fun onRetryClicked()
    }

    private val views: ViewButtonStateBinding

    var callback: Callback? = null

    /**
     * The label of the button while it is in the [State.Button] state.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            if (state == State.Button) {
                views.actionButton.text = value
            }
        }

    var state: State = State.Button
        private set

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_button_state, this, false)
        val exampleBtn1 = ViewCompat.requireViewById<Button>(root, R.id.exampleBtn1)
        val exampleBtn2 = ViewCompat.requireViewById<Button>(root, R.id.exampleBtn2)
        // The layout's two example buttons only preview the look; the view uses actionButton.
        exampleBtn1.visibility = View.GONE
        exampleBtn2.visibility = View.GONE
        views = ViewButtonStateBinding(
                root,
                exampleBtn1,
                exampleBtn2,
                ViewCompat.requireViewById<ImageView>(root, R.id.iconImage),
                ViewCompat.requireViewById<ProgressBar>(root, R.id.loadingProgress),
                ViewCompat.requireViewById<Button>(root, R.id.actionButton)
        )
        addView(root)
        views.actionButton.setOnClickListener {
            if (state == State.Error) {
                callback?.onRetryClicked()
            } else {
                callback?.onButtonClicked()
            }
        }
        render(State.Button)
    }

    fun render(newState: State) {
        state = newState
        views.actionButton.visibility = if (newState == State.Button || newState == State.Error) View.VISIBLE else View.GONE
        views.loadingProgress.visibility = if (newState == State.Loading) View.VISIBLE else View.GONE
        views.iconImage.visibility = if (newState == State.Loaded) View.VISIBLE else View.GONE
        when (newState) {
            State.Button -> views.actionButton.text = text
            State.Error -> views.actionButton.setText(R.string.global_retry)
            State.Loaded -> views.iconImage.setImageResource(android.R.drawable.checkbox_on_background)
            State.Loading -> Unit
        }
    }
}
