/*
 * Hosts the settings screen: a header with avatar, greeting, build info and a pause countdown,
 * above a container whose fragments are swapped as the user opens preferences. onCreate fills the
 * header from the user manager and places the main settings fragment on a fresh start. Later
 * preference taps arrive through onPreferenceStartFragment, which pushes each new fragment onto
 * the back stack. The shown title is a custom text view, so setTitle is overridden and its text is
 * saved across recreation. Up and back both pop one fragment before leaving the activity.
 */
package com.aldatia.base_app.ui.setting

import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.DateTimeUtils
import com.aldatia.base_app.tools.GlideProvider
import com.aldatia.base_app.ui.DataSourcesFragment
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.study.StudyArgs
import com.aldatia.base_app.ui.study.about.AboutStudyFragment
import com.google.android.material.button.MaterialButton

import im.vector.app.VectorApplication

import java.util.Calendar

import unnamed.ClickHandler
import unnamed.SettingsBackStackListener
import unnamed.DeviceUtils

class SettingsActivity
    : TaskManagingActivity()
    , PreferenceFragmentCompat.OnPreferenceStartFragmentCallback
{

    // Registered with the fragment manager at the end of onCreate, so it hears every back stack
    // change made after that point.
    private val backStackListener = SettingsBackStackListener(this)
    private val backClickListener = ClickHandler(this, 15)
    private lateinit var title: TextView
    // Left public, unlike most views here, so code outside the class can reach it; like all these
    // lateinit views it may only be touched after onCreate has bound it.
    lateinit var topContainer: RelativeLayout
    private lateinit var avatar: ImageView
    private lateinit var remainingTime: TextView
    lateinit var buildInfo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)

        // The title view must be bound before anything calls setTitle, because both overrides
        // write straight into it; the restore branch below relies on this order.
        title = findViewById(R.id.title)
        avatar = findViewById(R.id.avatar)
        topContainer = findViewById(R.id.top_container)
        val backView = findViewById<MaterialButton>(R.id.back)
        // The arrow glyph is chosen by layout direction so it points backward in right-to-left
        // locales too.
        backView.setText(
            if(VectorApplication.isRTL())
                R.string.ic_angle_right
            else
                R.string.ic_angle_left
        )
        backView.setOnClickListener(backClickListener)
        remainingTime = findViewById(R.id.remaining_time)
        buildInfo = findViewById(R.id.build_info)
        val userId = UserManager.getInstance().userInfo.userId
        buildInfo.text = """
            ${getString(R.string.pref_user_id)}${userId}
            ${getString(R.string.pref_app_version)}756
        """.trimIndent()

        val userManager = UserManager.getInstance()

        // The avatar is loaded only when a URL exists; a failed load falls back to the default
        // user circle, and with no URL the layout's image stays.
        if (!TextUtils.isEmpty(userManager.avatarUrl())) {
            GlideProvider.getInstance().loadImage(userManager.avatarUrl())
                .error(R.drawable.ic_user_circle)
                .into(avatar)
        }
        showUserName(userManager)
        updateRemainingTimeView()

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsMainFragment())
                .commitAllowingStateLoss()
        } else {
            // On recreation the fragment manager brings back its own fragments, so only the title
            // saved in onSaveInstanceState is put back; a missing key leaves the layout's title.
            val restoredTitle = savedInstanceState.getCharSequence("settingsActivityTitle")
            if (restoredTitle != null) {
                setTitle(restoredTitle)
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // Opens the fragment named by a tapped preference. The preference's extras become the new
    // fragment's arguments, with the custom study id added for the about-study and data-sources
    // screens. The caller becomes the target fragment and the swap goes on the back stack, so up
    // or back returns to it. Returns false when the preference names no fragment.
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val args: Bundle = pref.extras
        val cls = pref.fragment ?: return false
        var fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, cls)
        if (fragment != null) {
            when (fragment) {
                is AboutStudyFragment -> {
                    args.putParcelable("ET:args",
                        StudyArgs(VectorApplication.getCustomStudyId())
                    )
                }
                is DataSourcesFragment -> {
                    args.putInt(
                        "study_id",
                        VectorApplication.getCustomStudyId()
                    )
                }
            }
            fragment.arguments = args
            fragment.setTargetFragment(caller, 0)
            // Replace the existing Fragment with the new Fragment
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
            return true
        }
        return false
    }

    // Stores the custom title text under the key that onCreate reads back.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("settingsActivityTitle", this.title.text)
    }

    // Pops one settings fragment if any is stacked; only with an empty back stack does the default
    // up navigation leave the screen.
    override fun onSupportNavigateUp(): Boolean {
        return if (supportFragmentManager.popBackStackImmediate()) {
            true
        } else super.onSupportNavigateUp()
    }

    override fun setTitle(title: CharSequence) {
        this.title.text = title
    }

    override fun setTitle(titleId: Int) {
        this.title.setText(titleId)
    }

    override fun onDataCollectionStatusChanged(newStatus: DataCollectionStatus) {
        updateRemainingTimeView()
    }

    fun showReloadConfigDialog() {
        // Any dialog already shown under this tag is dismissed first, so only one is visible. The
        // tag is assumed to hold an AldatiaDialogFragment.
        val existing = supportFragmentManager.findFragmentByTag(
            "reload_frag")
        if(existing!=null)
            (existing as AldatiaDialogFragment).dismiss()
        // On confirm while online, a study reload is requested, the user is told it started and
        // the settings screen closes; when offline, only a toast appears and the screen stays
        // open.
        val builder = AldatiaDialogFragment.Builder(this)
        builder.content = getString(R.string.pref_reload_config_confirmation_text)
        builder.showCancel = true
        builder.setNegativeCaption(R.string.no)
        builder.setPositiveCaption(R.string.yes)
        builder.actionListener = object: AldatiaDialogFragment.SimpleActionListener(){
            override fun onDialogDismissed(confirmed: Boolean) {
                if(confirmed) {
                    if(!DeviceUtils.isOnline()){
                        Toast.makeText(
                            this@SettingsActivity,
                            R.string.error_no_internet,
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    requestStudyReload(true, 1)
                    Toast.makeText(
                        this@SettingsActivity,
                        R.string.pref_reload_config_started_notify,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }
        }
        val dialog = builder.build()
        // The dialog is not retained across configuration changes, and its tag matches the lookup
        // above so a later call can find and dismiss it.
        dialog.retainInstance = false
        dialog.show(supportFragmentManager, "reload_frag")
    }

    companion object {
        /**
         * The user's stored choice wins; when it was never set the stored default is used, and
         * with neither the answer is false.
         */
        fun isUploadViaWifiOnly(sharedPref: SharedPreferences): Boolean {
            return sharedPref.getBoolean(
                "pref_upload_via_wifi_only",
                sharedPref.getBoolean("pref_default_upload_via_wifi_only", false)
            )
        }
    }

    // Back is routed through up navigation, so both pop the fragment stack first.
    override fun onBackButtonPressed() {
        onSupportNavigateUp()
    }

    // Shows the countdown only while data collection is paused. A pause time other than -1 becomes
    // milliseconds left by subtracting now, so a pause ending at now plus 600000 gives 600000, ten
    // minutes; -1 reaches the formatter unchanged.
    private fun updateRemainingTimeView(){
        if(TaskManager.status == DataCollectionStatus.PAUSED){
            remainingTime.visibility = View.VISIBLE
            var pauseTime = TaskManager.getInstance().pauseTime
            if(pauseTime!=-1L)
                pauseTime -= Calendar.getInstance().timeInMillis
            remainingTime.text = getString(
                R.string.activity_home_pause_countdown_minutes,
                DateTimeUtils.formatRelativeTime(this, pauseTime.toInt().toLong())
            )
        }else{
            remainingTime.visibility = View.GONE
        }
    }

    // trimIndent drops the raw string's blank first and last lines, leaving one line break before
    // the name. Everything after the greeting is sized at 12dp: with greeting "Hi" (length 2) and
    // name "user1" the text is Hi, a break, user1, eight characters, and the span covers offsets 2
    // to 8.
    internal fun showUserName(userManager: UserManager) {
        val greeting = userManager.greeting()
        val greetingLength = greeting.length
        val nameStr = greeting + """

            ${userManager.userInfo.username}
        """.trimIndent()
        val span = SpannableString(nameStr)
        span.setSpan(
            AbsoluteSizeSpan(12, true),
            greetingLength,
            nameStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val name = findViewById<TextView>(R.id.first_last_name)
        name.text = span
    }
}
