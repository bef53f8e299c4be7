/*
 * Supplies the profile wallet flags as a Flow rather than a one-off value.
 */
package com.pelmemex.feature.accounts.wallet.domain.repository

import com.pelmemex.feature.accounts.wallet.domain.model.ProfileWalletInfo

import kotlinx.coroutines.flow.Flow

interface WalletSectionRepository {
    val profileWalletInfoFlow: Flow<ProfileWalletInfo>
}
