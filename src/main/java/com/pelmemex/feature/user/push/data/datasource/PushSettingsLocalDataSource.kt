package com.pelmemex.feature.user.push.data.datasource

import com.pelmemex.feature.user.push.data.model.UpdatePushSettingsRequest
import kotlinx.coroutines.flow.Flow

internal interface PushSettingsLocalDataSource {

    /**
     * Emits a nullable value, so collectors must handle null separately from false.
     */
    fun isPushNotificationEnabledFlow(): Flow<Boolean?>

    suspend fun updateDeviceConfiguration(updatePushSettingsRequest: UpdatePushSettingsRequest)

    suspend fun isAppEligibleToShowNotificationScreen(): Boolean

    /**
     * Compares current configuration with the last synchronized configuration.
     *
     * @return True if current configuration is equal to the last synchronized configuration;
     * otherwise, false.
     */
    suspend fun isCurrentConfigurationEqualsLocal(): Boolean

    suspend fun setAppNotEligibleToShowNotificationScreen()
}
