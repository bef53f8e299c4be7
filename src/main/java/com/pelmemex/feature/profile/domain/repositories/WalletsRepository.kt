/*
 * Exposes the current wallet as a nullable StateFlow and fetches one wallet or a list, each as an
 * Outcome with a ProfileError failure.
 */
package com.pelmemex.feature.profile.domain.repositories

import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import kotlinx.coroutines.flow.StateFlow

interface WalletsRepository : Clearable {
    val currentWallet: StateFlow<Wallet?>

    /**
     * remote defaults to false here but must be passed to getWallets.
     */
    suspend fun getWallet(remote: Boolean = false): Outcome<Wallet, RemoteError<ProfileError>>
    suspend fun getWallets(remote: Boolean): Outcome<List<Wallet>, RemoteError<ProfileError>>
}
