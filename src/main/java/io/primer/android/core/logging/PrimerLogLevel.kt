/*
 * Log levels, declared in order from DEBUG up to NONE.
 */
package io.primer.android.core.logging

/**
 * Supported logging levels. The default is PrimerLogLevel.NONE
 */
enum class PrimerLogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
