/*
 * Stores and reads a tracking-enabled flag through suspending calls for analytics code.
 */
package com.pelmemex.feature.analytics.tracking.domain.repository

@Deprecated("TODO: Move to core:analytics module")
internal interface AnalyticsTrackingRepository {

    suspend fun setTrackingShowed(isEnabled: Boolean)

    suspend fun isTrackingEnabled(): Boolean
}
