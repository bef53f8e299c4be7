/*
 * Models one log entry as a closed set of four variants, each carrying a level and a message. Only
 * Error adds an optional throwable, which the console logger attaches to every chunk.
 */
package io.primer.android.core.logging

sealed interface PrimerLog {
    val logLevel: PrimerLogLevel
    val message: String

    class Debug(
        override val logLevel: PrimerLogLevel,
        override val message: String
    ) : PrimerLog

    class Info(
        override val logLevel: PrimerLogLevel,
        override val message: String
    ) : PrimerLog

    class Warning(
        override val logLevel: PrimerLogLevel,
        override val message: String
    ) : PrimerLog

    class Error(
        override val logLevel: PrimerLogLevel,
        override val message: String,
        val throwable: Throwable?
    ) : PrimerLog
}
