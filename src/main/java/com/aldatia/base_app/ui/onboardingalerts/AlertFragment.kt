/*
 * Base page for one onboarding alert shown inside AlertActivity. Subclasses supply the icon,
 * texts, OK action and a check for whether the alert is already done, while this class inflates
 * the layout and wires the shared buttons. onAttach links the fragment to its host and registers
 * it as the host's back-press handler, and AlertActivity sets alertType before showing it. Skip
 * and don't-ask-again both report setAccepted(false) to the host, which then moves to the next
 * alert.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.aldatia.base_app.R
import com.aldatia.base_app.features.cloud_datasource.ui.CloudDataSourceViewModel
import com.google.android.material.button.MaterialButton

abstract class AlertFragment : Fragment(), BackPress {

    lateinit var parentActivity: AlertActivity
    lateinit var parentContainer: IAlertFragmentContainer

    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var webView: WebView

    @DrawableRes
    abstract fun getIconRes(): Int

    @StringRes
    abstract fun getTitleRes(): Int

    @LayoutRes
    open fun layoutRes() = R.layout.alert_generic_fragment

    abstract fun getDescriptionRes(): Int

    @StringRes
    abstract fun getOkTextRes(): Int
    lateinit var okButton: MaterialButton
    lateinit var doNotAskAgainButton: MaterialButton

    abstract fun getOkClickListener(): View.OnClickListener?

    val cloudDataSourceViewModel: CloudDataSourceViewModel by viewModels()

    private val skipClickListener = View.OnClickListener {
        parentContainer.setAccepted(false)
    }

    /**
     * Ordinal of the alert this fragment stands for, written by AlertActivity.showAlert; it stays
     * zero until then.
     */
    var alertType = ZERO_DEFAULT

    /**
     * AlertActivity calls this before showing the fragment; true makes it remove the alert and
     * skip it.
     */
    abstract fun isAlreadyCompleted(activity: Activity?): Boolean

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host becomes parentContainer and parentActivity only if it has those types; the
        // button listeners in onCreateView use both.
        if(this.context is IAlertFragmentContainer) {
            parentContainer = this.context as IAlertFragmentContainer
        }

        if(context is AlertActivity) {
            parentActivity = context
            // Each newly attached fragment replaces the previous back-press handler.
            parentActivity.backPressHandler = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutRes(), container, false)
        view.findViewById<ImageView>(R.id.icon).setImageDrawable(ContextCompat.getDrawable(
            requireContext(), getIconRes()
        ))
        titleView = view.findViewById(R.id.title)
        titleView.setText(getTitleRes())
        descriptionView = view.findViewById(R.id.description)
        descriptionView.setText(getDescriptionRes())
        view.findViewById<MaterialButton>(R.id.action_skip).setOnClickListener(skipClickListener)
        okButton = view.findViewById(R.id.action_perform)
        okButton.setText(getOkTextRes())
        // A null listener leaves the OK button without a click action.
        okButton.setOnClickListener(getOkClickListener())
        doNotAskAgainButton = view.findViewById(R.id.action_dont_ask_again)
        doNotAskAgainButton.setOnClickListener {
            // The choice is recorded first, and then the host advances to the next alert.
            parentActivity.performNoShowChecks(alertType)
            parentContainer.setAccepted(false)
        }
        // Only that fragment type and its subclasses offer don't-ask-again.
        doNotAskAgainButton.isVisible = this is IgnoreDeviceSpecificBatteryOptimizationFragment
        val contentScrollView = view.findViewById<ScrollView>(R.id.content_scrollview)
        val buttonsContainer = view.findViewById<LinearLayout>(R.id.buttons_container)
        webView = view.findViewById(R.id.web_view)

        return view
    }

    var pendingFlag = false

    override fun interceptBackPress(): Boolean {
        // By default back is not handled here, so AlertActivity finishes; subclasses may override
        // this to keep the page open.
        return false
    }

    companion object {
        private const val ZERO_DEFAULT = 0
    }
}
