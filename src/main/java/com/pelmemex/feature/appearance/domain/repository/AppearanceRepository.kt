/*
 * Contract for reading, observing and storing whether app haptic feedback is enabled.
 */
package com.pelmemex.feature.appearance.domain.repository

import kotlinx.coroutines.flow.Flow

interface AppearanceRepository {
    suspend fun isAppHapticEnabled(): Boolean
    fun isAppHapticEnabledFlow(): Flow<Boolean>
    suspend fun setAppHapticEnabled(isEnabled: Boolean)
}
