package im.vector.app.features.crypto.keysbackup.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Hosts the room keys backup settings; the screen's view model lives as long as this activity.
 */
class KeysBackupManageActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var keysBackupSettingsViewModelFactory: KeysBackupSettingsViewModel.Factory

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
        setTitle(R.string.encryption_message_recovery)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, KeysBackupSettingsFragment::class.java, null)
                    .commit()
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, KeysBackupManageActivity::class.java)
    }
}
