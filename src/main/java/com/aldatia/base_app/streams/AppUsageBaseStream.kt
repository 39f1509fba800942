package com.aldatia.base_app.streams

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * App usage data is read from the system's usage statistics, which the user has to allow for this
 * app in the usage access settings (the alert AppUsageNotPermittedFragment leads there).
 */
class AppUsageBaseStream private constructor() {

    companion object {

        /**
         * True when the usage access operation is allowed for this app. MODE_DEFAULT defers to the
         * PACKAGE_USAGE_STATS permission, so that case asks the permission itself.
         */
        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            }
            return if (mode == AppOpsManager.MODE_DEFAULT) {
                context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
            } else {
                mode == AppOpsManager.MODE_ALLOWED
            }
        }
    }
}
