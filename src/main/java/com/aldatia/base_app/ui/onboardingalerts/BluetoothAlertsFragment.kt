/*
 * Alert that asks the user to make Bluetooth usable. The texts and the OK action switch between
 * two cases: Bluetooth permissions are missing, or permissions are granted but the adapter is off.
 * While the fragment is resumed, a timer rechecks both conditions. Once both are satisfied, it
 * calls rejectDefault on the parent container.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.aldatia.base_app.R
import com.aldatia.base_app.tools.BluetoothUtils
import im.vector.app.VectorApplication
import im.vector.app.core.utils.CountDownTimer

class BluetoothAlertsFragment : AlertFragment() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Null on a device without Bluetooth, which keeps isAlreadyCompleted false.
     */
    private val adapter: BluetoothAdapter?

    init {
        // Read from the application context at construction, so it is available before the
        // fragment is attached.
        val bluetoothManager = VectorApplication.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        adapter = bluetoothManager.adapter
    }

    override fun getTitleRes(): Int {
        // Every getter and the click listener repeat this permission check, so the title, text,
        // button and action always describe the same case.
        if (!BluetoothUtils.hasBluetoothPermissions(VectorApplication.appContext)) {
            return R.string.notice_bluetooth_not_granted_title
        }
        return R.string.notice_bluetooth_disabled_title
    }

    override fun getDescriptionRes(): Int {
        if (!BluetoothUtils.hasBluetoothPermissions(VectorApplication.appContext)) {
            return R.string.notice_bluetooth_not_granted_text
        }
        return R.string.notice_bluetooth_disabled_text
    }

    override fun getOkTextRes(): Int {
        if (!BluetoothUtils.hasBluetoothPermissions(VectorApplication.appContext)) {
            return R.string.notice_bluetooth_not_granted_action
        }
        return R.string.notice_bluetooth_disabled_action
    }

    override fun getIconRes() = R.drawable.bluetooth_b

    override fun getOkClickListener() = View.OnClickListener {
        if (!BluetoothUtils.hasBluetoothPermissions(VectorApplication.appContext)) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        } else {
            // Permissions are granted here, so only the adapter state is left to fix.
            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    override fun isAlreadyCompleted(activity: Activity?): Boolean {
        // Requires a host activity, the permissions and an enabled adapter. A null activity or a
        // null adapter gives false.
        return activity != null
                && BluetoothUtils.hasBluetoothPermissions(activity)
                && adapter?.isEnabled == true
    }

    private val timer = CountDownTimer(5000, 5000, {
        if (isAlreadyCompleted(requireActivity())) {
            // notify the parent container
            this.parentContainer.rejectDefault()
        }
    })

    override fun onPause() {
        super.onPause()
        // Stopping in onPause and restarting in onResume limits the checks to when the alert is
        // visible.
        timer.stop()
    }

    override fun onResume() {
        super.onResume()
        timer.start()
    }

}
