package unnamed

/**
 * The name the study screens' Kotlin code uses for the device network state helpers
 * ([DeviceUtils.isOnline]).
 */
typealias NetworkUtils = DeviceUtils
