package unnamed

/**
 * Keeps the user's answer to the analytics consent question. Null means the user has not answered
 * yet.
 */
interface ConsentStore {
    suspend fun isAnalyticsTrackingEnabled(): Boolean?

    suspend fun setAnalyticsTrackingEnabled(enabled: Boolean)
}
