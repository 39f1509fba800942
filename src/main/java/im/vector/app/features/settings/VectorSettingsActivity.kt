package im.vector.app.features.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import org.gallarel.android.sdk.api.session.Session

/**
 * Hosts the chat settings screens: the root list first, then each section the user opens from a
 * preference that names its fragment. The screen component builds the fragments, so their
 * constructors get their dependencies.
 */
class VectorSettingsActivity : VectorBaseActivity<ViewBinding>(),
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    lateinit var session: Session

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_vector_settings, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.settingsToolbar)!!)
        if (savedInstanceState == null) {
            val fragmentClass: Class<out Fragment> = when (intent.getIntExtra(EXTRA_DIRECT_ACCESS, EXTRA_DIRECT_ACCESS_ROOT)) {
                EXTRA_DIRECT_ACCESS_GENERAL -> VectorSettingsGeneralFragment::class.java
                else                        -> VectorSettingsRootFragment::class.java
            }
            supportFragmentManager.beginTransaction()
                    .replace(R.id.vector_settings_page, fragmentClass, null, FRAGMENT_TAG)
                    .commit()
        }
    }

    /**
     * Opens the section a preference names over the current one, with the preference's extras as
     * its arguments; back returns to the previous section.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val fragmentName = pref.fragment ?: return false
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
        fragment.arguments = pref.extras
        supportFragmentManager.beginTransaction()
                .replace(R.id.vector_settings_page, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commit()
        return true
    }

    companion object {
        private const val EXTRA_DIRECT_ACCESS = "EXTRA_DIRECT_ACCESS"
        private const val FRAGMENT_TAG = "VectorSettingsPreferencesFragment"

        const val EXTRA_DIRECT_ACCESS_ROOT = 0
        const val EXTRA_DIRECT_ACCESS_GENERAL = 1

        fun getIntent(context: Context, directAccess: Int) =
                Intent(context, VectorSettingsActivity::class.java)
                        .apply { putExtra(EXTRA_DIRECT_ACCESS, directAccess) }
    }
}
