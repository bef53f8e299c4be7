/*
 * Offers two suspend permission lookups, a sync-deposit flag and a nullable withdrawal reason,
 * each wrapped in a Kotlin Result.
 */
package com.pelmemex.feature.profile.domain.repositories

import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason

interface ProfilePermissionsRepository {
    suspend fun getPermissionAllowSyncDeposit(): Result<Boolean>

    suspend fun getWithdrawalNotAllowedReason(): Result<WithdrawalNotAllowedReason?>
}
