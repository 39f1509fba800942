package im.vector.app.features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentReauthConfirmBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Asks the user to confirm their password when the server wants the user to authenticate again
 * for a request. The result carries the session id, user and password for the retried request;
 * it stays inside the app's process.
 */
class ReAuthActivity : VectorBaseActivity<ViewBinding>(), MavericksView {

    lateinit var authenticationService: AuthenticationService
    lateinit var reAuthViewModelFactory: ReAuthViewModel.Factory

    private val viewModel: ReAuthViewModel by viewModel()
    private lateinit var confirmViews: FragmentReauthConfirmBinding

    override fun getBinding(): ViewBinding {
        val container = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { container }
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        val container = views.root.findViewById<android.view.ViewGroup>(R.id.simpleFragmentContainer)
        val form = layoutInflater.inflate(R.layout.fragment_reauth_confirm, container, false) as ScrollView
        container.addView(form)
        confirmViews = FragmentReauthConfirmBinding(
                form,
                form.findViewById<TextView>(R.id.messageText),
                form.findViewById<TextInputEditText>(R.id.passwordInput),
                form.findViewById<TextInputLayout>(R.id.passwordLayout),
                form.findViewById<Button>(R.id.confirmButton)
        )
        confirmViews.confirmButton.setOnClickListener {
            viewModel.handle(ReAuthActions.ReAuthWithPass(confirmViews.passwordInput.text?.toString().orEmpty()))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is ReAuthEvents.PasswordFinishSuccess -> {
                        setResult(Activity.RESULT_OK, Intent()
                                .putExtra(RESULT_FLOW_TYPE, event.auth.type)
                                .putExtra(RESULT_SESSION, event.auth.session)
                                .putExtra(RESULT_USER, event.auth.user)
                                .putExtra(RESULT_VALUE, event.auth.password))
                        finish()
                    }
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        supportActionBar?.title = state.title ?: getString(R.string.re_authentication_title)
        confirmViews.messageText.text = if (state.lastErrorCode != null) {
            getString(R.string.re_authentication_failed)
        } else {
            getString(R.string.re_authentication_message)
        }
        confirmViews.passwordLayout.error = state.passwordError?.let { getString(R.string.re_authentication_password_empty) }
    }

    data class Args(
            val title: String?,
            val session: String?,
            val lastErrorCode: String?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(session)
            dest.writeString(lastErrorCode)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(source.readString(), source.readString(), source.readString())
                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    companion object {
        const val RESULT_FLOW_TYPE = "RESULT_FLOW_TYPE"
        const val RESULT_SESSION = "RESULT_SESSION"
        const val RESULT_USER = "RESULT_USER"
        const val RESULT_VALUE = "RESULT_VALUE"

        fun newIntent(context: Context, title: String?, session: String?, lastErrorCode: String?): Intent {
            return Intent(context, ReAuthActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, Args(title, session, lastErrorCode))
        }
    }
}
