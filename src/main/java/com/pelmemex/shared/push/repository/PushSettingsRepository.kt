/*
 * Contract for push-notification settings and the one-way flags that decide when a notification
 * prompt may appear. Each set call records a flag that the matching is call reads back. The flags
 * cover a first trade, onboarding, deposit prompts and a "not now" choice.
 */
package com.pelmemex.shared.push.repository

import kotlinx.coroutines.flow.Flow

interface PushSettingsRepository {
    /**
     * Sends the token together with the enabled and authorized state.
     */
    suspend fun updatePushSettings(
        firebaseToken: String,
        enabled: Boolean,
        isAuthorized: Boolean
    )

    fun isSystemNotificationsEnabled(): Boolean
    /**
     * The Boolean is nullable, so collectors must handle null as well as true and false.
     */
    fun isPushNotificationEnabledFlow(): Flow<Boolean?>
    suspend fun isCurrentConfigurationEqualsLocal(): Boolean

    suspend fun setFirstTradeHappened()
    suspend fun isFirstTradeHappened(): Boolean
    suspend fun setAppNotEligibleToShowNotificationScreen()
    suspend fun setNotificationPromptShownForOnboarding()
    suspend fun isNotificationPromptShownForOnboarding(): Boolean
    suspend fun setNotificationPromptShownForDeposit()
    suspend fun isNotificationPromptShownForDeposit(): Boolean
    suspend fun isAppEligibleToShowNotificationScreen(): Boolean
    suspend fun setPreviouslySelectedNotNow()
    suspend fun isPreviouslySelectedNotNow(): Boolean
    suspend fun setOnboardingFlowCompleted()
    suspend fun isOnboardingFlowCompleted(): Boolean
}
