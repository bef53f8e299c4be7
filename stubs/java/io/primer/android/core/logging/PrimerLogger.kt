// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.logging

/** Receives the SDK's log entries at or above its level. */
interface PrimerLogger {
    var logLevel: PrimerLogLevel
    fun log(primerLog: PrimerLog)
}
