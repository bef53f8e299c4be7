/*
 * Clarifies a deposit through the payment providers repository, adding the current wallet's UUID
 * and three fixed return URLs. If the wallet lookup fails, the call still goes ahead with an empty
 * UUID. The repository's outcome is returned to the caller as it is.
 */
package app.client

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.payment_providers.domain.models.LorviDexClarifyDepositResponse
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import javax.inject.Inject

class LorviDexClarifyDeposit @Inject constructor(
    private val paymentProvidersRepository: PaymentProvidersRepository,
    private val walletsRepository: WalletsRepository,
) {
    suspend operator fun invoke(
        transactionId: String,
        payload: Map<String, String>,
        amount: Int
    ): Outcome<LorviDexClarifyDepositResponse, RemoteError<GenericError>> {
        // A failed outcome, or data that is not a Wallet, gives null here rather than an error.
        val wallet = (walletsRepository.getWallet() as? Outcome.Success)?.data as? Wallet
        val walletUuid = wallet?.uuid.orEmpty()

        // The amount is passed on as given, with no range check; the three URLs are constants.
        return paymentProvidersRepository.clarifyMonetixLorviDexDeposit(
            transactionId,
            payload,
            walletUuid,
            "https://portal.example/success",
            "https://portal.example/processing",
            "https://portal.example/error",
            amount,
        )
    }
}
