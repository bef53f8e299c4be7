/*
 * Writes messages to the Android log at a chosen priority; logException only reorders its
 * arguments into log.
 */
package unnamed

import android.util.Log

/**
 * Logs with an android.util.Log priority.
 */
object AppLogger {
    /**
     * A null tag becomes "App", and a throwable's stack trace follows the message after a newline
     * in the same entry.
     */
    @JvmStatic
    fun log(priority: Int, throwable: Throwable?, message: String, tag: String?) {
        Log.println(priority, tag ?: "App", if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun logException(priority: Int, message: String, tag: String?, throwable: Throwable) =
        log(priority, throwable, message, tag)
}
