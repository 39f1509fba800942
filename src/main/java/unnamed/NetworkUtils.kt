package unnamed

/**
 * The name the study screens' Kotlin code uses for the device network state helpers
 * ([Network2.isOnline]).
 */
typealias NetworkUtils = Network2
