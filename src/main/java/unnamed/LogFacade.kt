package unnamed

import timber.log.Timber

/**
 * Writes log lines through Timber at an android.util.Log priority. [log] takes its arguments in
 * Timber's Tree.log order (priority, tag, message, throwable); [print] takes the message before the
 * tag. A null tag keeps Timber's own tag.
 */
object LogFacade {

    fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        val tree = if (tag != null) Timber.tag(tag) else Timber
        tree.log(priority, throwable, message)
    }

    fun print(priority: Int, message: String?, tag: String?, throwable: Throwable?) {
        log(priority, tag, message, throwable)
    }
}
