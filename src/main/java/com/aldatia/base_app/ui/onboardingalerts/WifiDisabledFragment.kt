/*
 * Alert shown while Wi-Fi is off, and treated as complete once `WifiManager` reports Wi-Fi
 * enabled. Below Android 10 the OK button turns Wi-Fi on directly; on later versions it opens the
 * system Wi-Fi panel. From view creation, a main-looper runnable polls every 10 seconds and calls
 * `setAccepted(false)` on the parent container once Wi-Fi is on. `onDestroyView` cancels any
 * pending poll.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aldatia.base_app.R

import im.vector.app.VectorApplication

class WifiDisabledFragment : AlertFragment() {
    /**
     * Taken from the application context, so the manager does not hold the fragment's activity.
     */
    private val wifiManager =
        VectorApplication.appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val handler = Handler(Looper.getMainLooper())

    private val mCheckWifiEnabled = object : Runnable {
        override fun run() {
            // Re-posts itself until Wi-Fi is on; after the first success it is not scheduled
            // again.
            if (isAlreadyCompleted(activity)) {
                parentContainer.setAccepted(false)
            } else {
                handler.postDelayed(this, 10000L)
            }
        }
    }

    override fun getTitleRes(): Int =
        R.string.notice_wifi_disabled_title

    override fun isAlreadyCompleted(activity: Activity?): Boolean =
        wifiManager.isWifiEnabled

    override fun getDescriptionRes(): Int =
        R.string.notice_wifi_disabled_text

    override fun getIconRes(): Int =
        R.drawable.wifi

    override fun getOkTextRes(): Int =
        R.string.notice_wifi_disabled_action

    override fun getOkClickListener(): View.OnClickListener =
        View.OnClickListener {
            // From Android 10 apps can no longer switch Wi-Fi on themselves, so the user is sent
            // to the settings panel instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                wifiManager.isWifiEnabled = true
            } else {
                wifiManager.run {
                    val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                    startActivity(panelIntent)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // From Android 10 the button opens the Wi-Fi panel, and the poll detects Wi-Fi being turned on.
        okButton.visibility = View.VISIBLE
        // The first check runs 10 seconds after the view is created, not immediately.
        handler.postDelayed(mCheckWifiEnabled, 10000L)
        return view
    }

    override fun onDestroyView() {
        // Removed before `super` so that no queued poll touches `parentContainer` after the view
        // is gone.
        handler.removeCallbacks(mCheckWifiEnabled)
        super.onDestroyView()
    }
}
