/*
 * Declares a clearable, suspending local wallet store that can be replaced as a whole list or
 * updated one wallet at a time.
 */
package com.pelmemex.feature.profile.domain.data_sources

import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet

interface WalletsLocalDataSource : Clearable {
  suspend fun getWallets(): Outcome<List<Wallet>, RemoteError<ProfileError>>
  suspend fun setWallets(wallets: List<Wallet>)
  /**
   * Writes one wallet, while setWallets writes the whole list.
   */
  suspend fun setWallet(wallet: Wallet)
}
