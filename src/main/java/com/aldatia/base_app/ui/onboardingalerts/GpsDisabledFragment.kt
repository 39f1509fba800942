/*
 * Alert shown while the GPS location provider is off. The OK button opens the system location
 * settings. A Runnable on the main-looper Handler polls the provider and accepts the alert once
 * GPS is on. The poll is posted in onCreateView and removed in onDestroyView, so checks run only
 * while the view exists.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldatia.base_app.R
import im.vector.app.VectorApplication

class GpsDisabledFragment : AlertFragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Taken from the application context, so the fragment need not be attached.
     */
    private val locationManager = VectorApplication.appContext.applicationContext
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val handler = Handler(Looper.getMainLooper())

    override fun getTitleRes() = R.string.notice_gps_disabled_title

    override fun getDescriptionRes() = R.string.notice_gps_disabled_text

    override fun getOkTextRes() = R.string.notice_gps_disabled_action

    override fun getIconRes() = R.drawable.location

    override fun getOkClickListener() = View.OnClickListener {
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        parentActivity.startActivity(settingsIntent)
    }

    /**
     * Reads only the location manager, so a null activity still gives a real answer.
     */
    override fun isAlreadyCompleted(activity: Activity?) =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    // polls every 10 seconds until GPS is enabled
    private val mCheckGpsEnabled : Runnable = object : Runnable {
        override fun run() {
            if (this@GpsDisabledFragment.isAlreadyCompleted(this@GpsDisabledFragment.activity)) {
                // Accepting does not repost, which ends the polling.
                this@GpsDisabledFragment.parentContainer.setAccepted(false)
            } else {
                // Reposts itself. For example, GPS switched on at 25 s after view creation is
                // noticed at the 30 s check.
                handler.postDelayed(this, 10 * 1000)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        // The first check runs 10 s after the view is created. Polling stops when the view is
        // destroyed.
        handler.postDelayed(mCheckGpsEnabled, 10 * 1000)

        return res
    }

    override fun onDestroyView() {
        // Removes any pending check before the view goes away, so run never reaches a destroyed
        // view.
        handler.removeCallbacks(mCheckGpsEnabled)
        super.onDestroyView()
    }
}
