package com.ixrevan.sns.core

import android.util.Log

/**
 * The SDK core's log entry point; messages go to the Android log under the given tag.
 */
object CoreLogger {

    fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
