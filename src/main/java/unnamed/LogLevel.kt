package unnamed

/**
 * The level that a log line is written at.
 */
enum class LogLevel {
    Verbose,
    DEBUG,
}
