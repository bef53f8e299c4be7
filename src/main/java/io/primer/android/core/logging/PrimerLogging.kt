/*
 * Hands out one shared console logger, created with this object.
 */
package io.primer.android.core.logging

object PrimerLogging {
    private val logger: PrimerLogger = ConsolePrimerLogger()

    fun getLogger(): PrimerLogger = logger
}
