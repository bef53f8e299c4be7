package com.ixrevan.sns.internal.log

import android.util.Log

/**
 * The SDK's log entry point; messages go to the Android log under the given tag.
 */
object AppLogger {

    fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    /** The SDK's default logger; `withTag` gives one under another name. */
    @JvmField
    val logger = Logger("SNS")

    /** A logger whose entries go to the Android log under the given name. */
    fun logger(name: String) = Logger(name)

    class Logger(private val name: String) {
        fun withTag(name: String) = Logger(name)

        fun d(tag: String, message: String, throwable: Throwable?) {
            Log.d(name, "$tag: $message", throwable)
        }
    }
}
