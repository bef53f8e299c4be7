// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** Writes the SDK's warnings and errors to the log. */
interface Logger {
    fun warn(message: String)

    fun error(message: String, throwable: Throwable)
}
