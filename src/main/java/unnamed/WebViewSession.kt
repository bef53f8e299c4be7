package unnamed

/**
 * A web view session of the sign-in container: its log and the reference id that each of its log
 * lines carries.
 */
interface WebViewSession {
    val logger: Logger
    val refId: String

    /**
     * Writes a line under a tag at a level.
     */
    fun interface Logger {
        fun log(level: LogLevel, tag: String, message: String)
    }
}
