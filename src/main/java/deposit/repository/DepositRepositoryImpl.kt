/*
 * Passes deposit creation and currency-rate requests to a remote data source and converts the
 * results to domain outcomes. After a successful deposit it asks the wallets repository to reload
 * the wallet, then returns the deposit outcome.
 */
package deposit.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import deposit.remote.DepositRepository2
import java.math.BigDecimal
import javax.inject.Inject

class DepositRepositoryImpl @Inject constructor(
    private val dataSource: DepositRepository2,
    private val walletsRepository: WalletsRepository
) : DepositRepository {

    override suspend fun createDeposit(
        paymentProvider: String,
        walletId: String,
        currency: String,
        amount: Double,
        fields: Map<String, String>,
        accountId: String?
    ): Outcome<Deposit, RemoteError<DepositError>> {
        // All arguments, including a null accountId, go to the data source exactly as received.
        val response = dataSource.createDeposit(
            paymentProvider,
            walletId,
            currency,
            amount,
            fields,
            accountId
        )
        if (response is Outcome.Success) {
            val data = response.data
            // Refresh the wallet after a successful deposit
            walletsRepository.getWallet(true)
        }
        // The caller gets the data source's outcome, success or error; whatever the wallet reload
        // returns is discarded.
        return response
    }

    override suspend fun getCurrencyRate(
        from: String,
        to: String
    ): Outcome<BigDecimal?, RemoteError<GenericError>> {
        // An error passes through unchanged; on success only the exchange rate is kept, and it may
        // be null.
        return when (val response = dataSource.getCurrencyRate(from, to)) {
            is Outcome.Error -> response
            is Outcome.Success -> Outcome.Success(response.data.currencyExchangeRate)
        }
    }
}
