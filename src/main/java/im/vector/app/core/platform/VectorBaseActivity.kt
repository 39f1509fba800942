package im.vector.app.core.platform

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.di.ScreenComponent
import org.gallarel.android.sdk.api.failure.GlobalError
import unnamed.Resource

/**
 * Base of the chat activities. The study app's chat base gives the session, the call manager, the
 * navigator and the screen component; this adds the activity's view binding, its own injection
 * and the back handling of the fragments it shows.
 */
abstract class VectorBaseActivity<VB : ViewBinding> : AldatiaChatBaseActivity(), ToolbarConfigurable {

    protected lateinit var views: VB

    abstract fun getBinding(): VB

    /**
     * The screen component injected the members of the chat base in super.onCreate; an activity
     * with members of its own injects them here, through its own inject overload.
     */
    open fun injectWith(injector: ScreenComponent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectWith(mScreenComponent)
        views = getBinding()
        setContentView(views.root)
        vectorComponent.sessionListener().globalErrorLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { handleGlobalError(it) }
        }
    }

    /**
     * Tells the user about a failure of the whole session. Consent to the homeserver's terms is
     * asked in the browser; a rejected token means the user has to sign in again.
     */
    private fun handleGlobalError(globalError: GlobalError) {
        when (globalError) {
            is GlobalError.ConsentNotGivenError ->
                AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_error)
                        .setMessage(R.string.global_error_consent_not_given)
                        .setPositiveButton(R.string.global_error_open_terms) { _, _ ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(globalError.consentUri)))
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
            is GlobalError.InvalidToken ->
                AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_error)
                        .setMessage(R.string.global_error_invalid_token)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
        }
    }

    override fun provideViewBinding(): ViewBinding? = views

    override fun isChatActivity() = true

    /**
     * Chat screens show nothing of the study user's profile, so an update changes nothing here.
     */
    override fun getUpdatedUserInfo(userInfoResourceInstance: Resource<UserInfoResponse>) = Unit

    /**
     * When the study turns chat off, the chat base closes this screen before this is called; with
     * chat on, the screen stays as it is.
     */
    override fun showProperUiForChatFeature(studiesChatFeaturesList: List<StudyFeaturesModel>) = Unit

    override fun configure(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackButtonPressed() {
        onBackPressed(false)
    }

    /**
     * The shown fragments that handle back presses get the press first, the last added first;
     * then the fragment back stack is popped, and with an empty back stack the activity finishes.
     */
    private fun onBackPressed(fromToolbar: Boolean) {
        val handled = supportFragmentManager.fragments
                .filter { it.isResumed && it is OnBackPressed }
                .asReversed()
                .any { (it as OnBackPressed).onBackPressed(fromToolbar) }
        if (handled) {
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
