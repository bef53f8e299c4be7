/*
 * Declares the suspending remote read of the wallet list, failing with RemoteError<ProfileError>.
 */
package com.pelmemex.feature.profile.domain.data_sources

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet

interface WalletsRemoteDataSource {
  suspend fun getWallets(): Outcome<List<Wallet>, RemoteError<ProfileError>>
}
