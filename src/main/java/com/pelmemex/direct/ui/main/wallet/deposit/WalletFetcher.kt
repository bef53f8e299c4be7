/*
 * Fetches the wallet by calling the view model's wallet use case and returns its outcome
 * unchanged, either a wallet or a remote profile error.
 */
package com.pelmemex.direct.ui.main.wallet.deposit

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.Wallet
import kotlinx.coroutines.CoroutineScope

class WalletFetcher(
	private val viewModel: DepositViewModel
) {
	suspend operator fun invoke(scope: CoroutineScope): Outcome<Wallet, RemoteError<ProfileError>> {
		return viewModel.walletUseCase()
	}

}
