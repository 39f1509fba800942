package unnamed

/**
 * The name the account and study screens use for the holder of the application context
 * ([Layouts.appContext]).
 */
typealias AppContextHolder = Layouts
