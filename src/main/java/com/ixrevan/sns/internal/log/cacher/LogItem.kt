package com.ixrevan.sns.internal.log.cacher

/**
 * A cached log entry that sends itself when the cacher flushes.
 */
internal interface LogItem {
    suspend fun send()
}
