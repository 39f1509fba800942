package im.vector.app.features.crypto.quads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import kotlinx.coroutines.launch

/**
 * Asks for the passphrase or recovery key of the account's secure storage, one step fragment at a
 * time; the activity ends when the user cancels.
 */
class SharedSecureStorageActivity : VectorBaseActivity<ViewBinding>() {

    data class Args(
            val keyId: String?,
            val requestedSecrets: List<String>,
            val resultKeyStoreAlias: String
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(keyId)
            dest.writeStringList(requestedSecrets)
            dest.writeString(resultKeyStoreAlias)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(
                        keyId = source.readString(),
                        requestedSecrets = source.createStringArrayList().orEmpty(),
                        resultKeyStoreAlias = source.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    lateinit var viewModelFactory: SharedSecureStorageViewModel.Factory
    lateinit var errorFormatter: ErrorFormatter

    private val viewModel: SharedSecureStorageViewModel by viewModel()

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        setTitle(R.string.shared_secure_storage_title)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.handle(SharedSecureStorageAction.Back)
        })
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state -> showStep(state.step) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event -> onViewEvent(event) }
        }
    }

    private fun onViewEvent(event: SharedSecureStorageViewEvent) {
        when (event) {
            SharedSecureStorageViewEvent.Dismiss        -> finish()
            is SharedSecureStorageViewEvent.Error       ->
                AlertDialog.Builder(this)
                        .setTitle(R.string.shared_secure_storage_title)
                        .setMessage(event.message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ -> if (event.dismiss) finish() }
                        .show()
            // Shown by the step fragments next to their input.
            is SharedSecureStorageViewEvent.InlineError -> Unit
            is SharedSecureStorageViewEvent.FinishSuccess -> {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_DATA_RESULT, event.cypherResult))
                finish()
            }
        }
    }

    private fun showStep(step: SharedSecureStorageViewState.Step) {
        val fragmentClass: Class<out Fragment> = when (step) {
            SharedSecureStorageViewState.Step.EnterPassphrase -> SharedSecuredStoragePassphraseFragment::class.java
            SharedSecureStorageViewState.Step.EnterKey        -> SharedSecuredStorageKeyFragment::class.java
            SharedSecureStorageViewState.Step.ResetAll        -> SharedSecuredStorageResetAllFragment::class.java
        }
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)?.javaClass == fragmentClass) return
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragmentClass, null)
                .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_DATA_RESULT = "EXTRA_DATA_RESULT"

        fun newIntent(context: Context, keyId: String?, requestedSecrets: List<String>, resultKeyStoreAlias: String): Intent {
            require(requestedSecrets.isNotEmpty())
            return Intent(context, SharedSecureStorageActivity::class.java).apply {
                putExtra(Mavericks.KEY_ARG, Args(keyId, requestedSecrets, resultKeyStoreAlias))
            }
        }
    }
}
