/*
 * Domain contract for push settings: an observable enabled flag that may be null, sending settings
 * with a token, system and configuration checks, and the flag for the permission screen.
 */
package com.pelmemex.feature.user.push.domain.repository

import kotlinx.coroutines.flow.Flow

interface PushSettingsRepository {

    fun isPushNotificationEnabledFlow(): Flow<Boolean?>

    suspend fun updatePushSettings(firebaseToken: String, enabled: Boolean, isAuthorized: Boolean)

    fun isSystemNotificationsEnabled(): Boolean

    suspend fun isCurrentConfigurationEqualsLocal(): Boolean

    suspend fun isAppEligibleToShowNotificationScreen(): Boolean

    suspend fun setAppNotEligibleToShowNotificationScreen()
}
