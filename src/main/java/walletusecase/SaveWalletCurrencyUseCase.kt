/*
 * Saves newCurrency as the currency of wallet walletId through the wallets repository. invoke
 * passes both strings on without checks.
 */
package walletusecase

import com.pelmemex.feature.wallet.change_currency.domain.repository.WalletsRepository
import javax.inject.Inject

class SaveWalletCurrencyUseCase @Inject constructor(
    private val walletsRepository: WalletsRepository
) {
    suspend operator fun invoke(walletId: String, newCurrency: String) =
        walletsRepository.saveWalletCurrency(walletId, newCurrency)
}
