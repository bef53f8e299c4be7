/*
 * Keeps one boolean flag in the app-scoped preferences DataStore under the key
 * "analytics_tracker_enabled_info". The flag is read and written through a PreferenceValue
 * wrapper, and reads return false when nothing has been stored yet.
 */
package app.tracking

import androidx.datastore.core.DataStore
import app.preferences.PreferenceKeys
import app.preferences.PreferenceValue
import androidx.datastore.preferences.core.Preferences
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.feature.analytics.tracking.domain.repository.AnalyticsTrackingRepository
import javax.inject.Inject

internal class AnalyticsTrackingRepositoryImpl @Inject constructor(
    @App private val dataStore: DataStore<Preferences>,
) : AnalyticsTrackingRepository {
    private val trackingEnabled: PreferenceValue<Boolean> =
        PreferenceKeys.boolean(dataStore, "analytics_tracker_enabled_info")

    override suspend fun isTrackingEnabled(): Boolean = trackingEnabled.get() ?: false

    override suspend fun setTrackingShowed(showed: Boolean) {
        // Writes to the same key that isTrackingEnabled reads.
        trackingEnabled.set(showed)
    }
}
