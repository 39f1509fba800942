package im.vector.app.features.widgets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.FragmentRoomWidgetBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Shows a room widget's page once the user allowed it, and passes the requests the page posts to
 * the view model; the answers are posted back to the page.
 */
class WidgetFragment : VectorBaseFragment<FragmentRoomWidgetBinding>() {

    private val viewModel: WidgetViewModel by activityViewModel()

    private val mapAdapter = MoshiProvider.providesMoshi().adapter(Map::class.java)

    /** The URL the web view shows, so a new state does not reload the page. */
    private var loadedUrl: String? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomWidgetBinding {
        return FragmentRoomWidgetBinding.inflate(inflater, container)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadedUrl = null
        views.widgetWebView.settings.javaScriptEnabled = true
        views.widgetWebView.settings.domStorageEnabled = true
        views.widgetWebView.addJavascriptInterface(WidgetBridge(), BRIDGE_NAME)
        views.widgetWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                view.evaluateJavascript(LISTEN_SCRIPT, null)
            }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is WidgetViewEvents.PostResponse -> {
                    val json = mapAdapter.toJson(event.message)
                    views.widgetWebView.evaluateJavascript("window.postMessage($json, '*');", null)
                }
            }
        }
    }

    override fun onDestroyView() {
        views.widgetWebView.removeJavascriptInterface(BRIDGE_NAME)
        views.widgetWebView.destroy()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val formattedURL = state.formattedURL
        views.widgetProgressBar.visibility = if (formattedURL is Loading || formattedURL is Uninitialized) View.VISIBLE else View.GONE
        views.widgetErrorText.visibility = if (formattedURL is Fail) View.VISIBLE else View.GONE
        views.widgetErrorText.text = (formattedURL as? Fail)?.error?.localizedMessage
        if (formattedURL !is Success) return@withState
        when (state.widgetAllowed) {
            true  -> {
                views.widgetWebView.visibility = View.VISIBLE
                if (loadedUrl != formattedURL()) {
                    loadedUrl = formattedURL()
                    views.widgetWebView.loadUrl(formattedURL())
                }
            }
            false -> {
                views.widgetWebView.visibility = View.GONE
                if (parentFragmentManager.findFragmentByTag(PERMISSION_TAG) == null) {
                    RoomWidgetPermissionBottomSheet.newInstance(WidgetArgs(state.roomId, state.widgetId))
                            .show(parentFragmentManager, PERMISSION_TAG)
                }
            }
            null  -> Unit
        }
    }

    /** Receives, on a binder thread, the requests the page posts. */
    private inner class WidgetBridge {
        @JavascriptInterface
        fun onWidgetMessage(json: String) {
            @Suppress("UNCHECKED_CAST")
            val message = runCatching { mapAdapter.fromJson(json) as Map<String, Any?>? }.getOrNull() ?: return
            view?.post { viewModel.handle(WidgetAction.OnWebViewMessage(message)) }
        }
    }

    companion object {
        private const val BRIDGE_NAME = "WidgetBridge"
        private const val PERMISSION_TAG = "widget_permission"

        /** Forwards the requests the page posts to itself (its parent, in a top-level web view) to [BRIDGE_NAME]. */
        private const val LISTEN_SCRIPT = "if (!window.widgetBridgeListening) {" +
                " window.widgetBridgeListening = true;" +
                " window.addEventListener('message', function(event) {" +
                "  if (event.data && event.data.action && event.data.response === undefined) {" +
                "   $BRIDGE_NAME.onWidgetMessage(JSON.stringify(event.data));" +
                "  }" +
                " });" +
                "}"
    }
}
