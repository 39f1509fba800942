/*
 * Alert asking the user to exempt the app from battery optimization. The OK button launches the
 * system request screen. A Runnable on a main-looper Handler rechecks every 10 s and calls
 * setAccepted(false) on the parent container once the exemption is in place. The poll is posted in
 * onCreateView and removed in onDestroyView. Below API 23 (M) the check always passes, because
 * isIgnoringBatteryOptimizations exists only from M.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.aldatia.base_app.R
import im.vector.app.VectorApplication

class IgnoreBatteryOptimizationFragment : AlertFragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    private val powerManager = VectorApplication.appContext.applicationContext
        .getSystemService(Context.POWER_SERVICE) as PowerManager

    private val handler = Handler(Looper.getMainLooper())

    // polls every 10 seconds until the app is ignored from battery optimization
    private val mCheckIgnoredFromBatteryOptimization : Runnable = object : Runnable {
        // The annotation marks run as needing API 23. On older devices isAlreadyCompleted returns
        // true before reaching the API 23 call.
        @RequiresApi(Build.VERSION_CODES.M) override fun run() {
            if (this@IgnoreBatteryOptimizationFragment.isAlreadyCompleted(
                    this@IgnoreBatteryOptimizationFragment.activity)) {
            // Accepting does not repost, which stops the polling.
            this@IgnoreBatteryOptimizationFragment.parentContainer.setAccepted(false)
        } else {
            // Reposts itself for another check 10 s later.
            handler.postDelayed(this, 10 * 1000)
        }
        }
    }


    override fun getTitleRes() = R.string.alert_ignore_battery_optimization_title

    override fun getDescriptionRes() = R.string.alert_ignore_battery_optimization_text

    override fun getOkTextRes() = R.string.alert_ignore_battery_optimization_action

    override fun getIconRes() = R.drawable.battery_bolt

    /**
     * ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS was added in API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M) override fun getOkClickListener(): View.OnClickListener? = View.OnClickListener {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        parentActivity.startActivity(intent)
    }


    /**
     * The lint check is suppressed because the SDK check below guards the API 23 call.
     */
    @SuppressLint("NewApi")
    override fun isAlreadyCompleted(activity: Activity?): Boolean {

        // Devices before M have no battery optimization to exempt from, so the alert counts as
        // complete.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // The package name comes from the activity, so a null activity gives false and polling
        // continues.
        return activity != null
                && powerManager.isIgnoringBatteryOptimizations(activity.packageName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        // The first check runs 10 s after the view is created. Polling stops when the view is
        // destroyed.
        handler.postDelayed(mCheckIgnoredFromBatteryOptimization, 10 * 1000)

        return res
    }

    override fun onDestroyView() {
        // Cancels the pending check before the view is destroyed, so no check runs without a view.
        handler.removeCallbacks(mCheckIgnoredFromBatteryOptimization)
        super.onDestroyView()
    }
}
