package unnamed

/**
 * Logs a caught exception with an android.util.Log priority.
 */
object AppLog {
    @JvmStatic
    fun log(priority: Int, message: String, tag: String?, throwable: Throwable) =
        AppLogger.logException(priority, message, tag, throwable)
}
