/*
 * Writes PrimerLog entries to logcat under one tag, mapping each variant to the matching Log call.
 * Every message passes through logChunked, which splits long text into pieces no longer than the
 * chunk limit.
 */
package io.primer.android.core.logging

import android.util.Log

class ConsolePrimerLogger : PrimerLogger {

    override var logLevel: PrimerLogLevel = PrimerLogLevel.NONE

    // Maximum length of a single logcat message chunk
    private companion object {
        const val LOGCAT_MAX_CHUNK_SIZE = 4096
        const val TAG = "PrimerSDK"
    }

    /**
     * Emits content in 4096-character slices: a 9000-character message is logged as 4096, 4096 and
     * 808 characters, each with the same throwable, and an empty message logs nothing.
     */
    private fun logChunked(
        tag: String,
        content: String,
        throwable: Throwable? = null,
        logAction: (String, String, Throwable?) -> Int
    ) {
        var remainingContent = content
        // Because the comparison is strict, a message of exactly 4096 characters skips the loop
        // and is logged once by the tail call.
        while (remainingContent.length > LOGCAT_MAX_CHUNK_SIZE) {
            logAction(tag, remainingContent.substring(0, LOGCAT_MAX_CHUNK_SIZE), throwable)
            remainingContent = remainingContent.substring(LOGCAT_MAX_CHUNK_SIZE)
        }
        if (remainingContent.isNotEmpty()) {
            logAction(tag, remainingContent, throwable)
        }
    }

    private fun logDebug(message: String) {
        logChunked(tag = TAG, content = message) { tag, content, error ->
            Log.d(tag, content, error)
        }
    }

    private fun logError(message: String, throwable: Throwable?) {
        logChunked(tag = TAG, content = message, throwable = throwable) { tag, content, error ->
            Log.e(tag, content, error)
        }
    }

    private fun logInfo(message: String) {
        logChunked(tag = TAG, content = message) { tag, content, error ->
            Log.i(tag, content, error)
        }
    }

    private fun logWarning(message: String) {
        logChunked(tag = TAG, content = message) { tag, content, error ->
            Log.w(tag, content, error)
        }
    }

    override fun log(primerLog: PrimerLog) {
        // Only Error passes a throwable along; the other variants log their message alone.
        when (primerLog) {
            is PrimerLog.Debug -> logDebug(primerLog.message)
            is PrimerLog.Info -> logInfo(primerLog.message)
            is PrimerLog.Warning -> logWarning(primerLog.message)
            is PrimerLog.Error -> logError(primerLog.message, primerLog.throwable)
        }
    }
}
