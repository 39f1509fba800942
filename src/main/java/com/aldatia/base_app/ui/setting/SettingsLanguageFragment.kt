/*
 * Lists every selectable language as a tappable preference and marks the user's current one with a
 * check icon. Each preference's key is the language tag, which the click listener turns back into
 * a language. That language is saved on the user info and passed to the update use case. It is
 * then applied to the app context, and the settings activity restarts so its text is redrawn.
 */
package com.aldatia.base_app.ui.setting

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.ui.Language
import com.aldatia.base_app.ui.custom.SettingItemDecoration

import im.vector.app.VectorApplication

open class SettingsLanguageFragment : PreferenceFragmentCompat() {

    private val preferenceClickListener = PreferenceClickListener()

    /** Called during [.onCreate] to supply the preferences for this fragment.  */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val screen = preferenceManager.createPreferenceScreen(activity!!)
        val userManager = UserManager.getInstance()
        val currentLang = userManager.language

        for (lang: Language in Language.languages) {
            if (lang == Language.DEFAULT) continue
            val pref = Preference(activity!!)
            pref.title = lang.labelLocal
            pref.summary = lang.labelEn
            if(currentLang == lang)
                pref.setIcon(R.drawable.ic_check_light)
            else
                pref.setIcon(null)
            // The click listener decodes this key with Language.fromTag, so every key set here
            // maps back to a language.
            pref.key = lang.tag
            pref.onPreferenceClickListener = preferenceClickListener
            screen.addPreference(pref)
        }
        preferenceScreen = screen
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(activity==null) return
        listView.addItemDecoration(SettingItemDecoration.create(requireActivity()))
    }

    private inner class PreferenceClickListener : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(item: Preference): Boolean {
            // If the fragment is detached from its activity, the click is left unhandled.
            val activity = activity as SettingsActivity? ?: return false
            val key = item.key

            val lang = Language.fromTag(key)!!
            val userManager = UserManager.getInstance()
            userManager.userInfo.mLanguage = lang
            userManager.userInfo.languageCode = lang.tag
            val usecase = userManager.updateUserInfoUseCase
            usecase(false)
            VectorApplication.updateAppContextWithLang(userManager.userInfo.mLanguage)
            // Finishing and restarting with the same intent recreates the activity, so its views
            // are built again in the new language.
            activity.finish()
            activity.startActivity(activity.intent)
            return true
        }
    }

}
