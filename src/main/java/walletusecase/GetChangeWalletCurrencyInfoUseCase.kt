/*
 * Loads the change-wallet-currency info from the wallets repository. invoke returns the
 * repository's result unchanged.
 */
package walletusecase

import com.pelmemex.feature.wallet.change_currency.domain.repository.WalletsRepository
import javax.inject.Inject

class GetChangeWalletCurrencyInfoUseCase @Inject constructor(
    private val walletsRepository: WalletsRepository
) {
    suspend operator fun invoke() = walletsRepository.getChangeWalletCurrencyInfo()
}
