// Stand-in for the session-replay recorder's diagnostics (Amplitude's session replay SDK is not served): the last
// error and the snapshot of the recorder's state, stored with the session's events; the captures go nowhere.
package com.amplitude.android.sessionreplay

object Diagnostics {
    @Volatile
    var lastError: String? = null

    fun trackError(error: Throwable, where: String) {
        lastError = "$where: $error"
    }

    data class Settings(
        val sampleRate: Double,
        val maskLevel: String,
        val lowMemoryMode: Boolean,
        val storageLimitBytes: Long,
        val bandwidthLimitBytes: Int,
    )

    data class Snapshot(
        val sessionId: String,
        val library: String,
        val sdkInt: Int,
        val isLowEnd: Boolean,
        val qualityProfile: String,
        val memoryBytes: Long,
        val processorCount: Int,
        val memoryClass: Int?,
        val performanceClass: Int?,
        val manufacturer: String,
        val settings: Settings,
        val storageUsedBytes: Long,
        val storageUsagePercent: Double,
        val maxMemory: Long,
        val heapFree: Long,
        val queuedEvents: Long,
        val lastUploadTimestamp: Long?,
        val uploadSuccess: Long,
        val uploadFailure: Long,
        val lastError: String?,
        val throttled: Boolean,
        val retryInSeconds: Long,
    )
}
