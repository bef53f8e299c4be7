/*
 * Creates a deposit through DepositRepository. Before that it resolves which wallet to use: the
 * uuid the caller passes, or otherwise the uuid of the wallet fetched from WalletsRepository.
 */
package deposit

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository

import javax.inject.Inject

class CreateDepositUseCase @Inject constructor(
    private val depositRepository: DepositRepository,
    private val walletsRepository: WalletsRepository,
) {
    suspend operator fun invoke(
        paymentProvider: String,
        currency: String,
        amount: Double,
        userWalletUuid: String? = null,
        fields: Map<String, String> = emptyMap(),
        accountId: String? = null,
    ): Outcome<Deposit, RemoteError<DepositError>> {
        // The remote wallet fetch runs only when no uuid is given. An Error outcome, null data or
        // null uuid makes the use case return an UnfamiliarError without calling createDeposit.
        val walletId = userWalletUuid
            ?: (walletsRepository.getWallet(remote = true) as? Outcome.Success)?.data?.uuid
            ?: return Outcome.Error(UnfamiliarError(message = "Wallet id is not found"))
        return depositRepository.createDeposit(paymentProvider, walletId, currency, amount, fields, accountId)
    }
}
