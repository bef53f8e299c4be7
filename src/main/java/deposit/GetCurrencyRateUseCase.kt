/*
 * Fetches the exchange rate between two currencies and wraps it in a Rate carrying both currency
 * codes. Repository errors are passed through unchanged.
 */
package deposit

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.deposit.common.domain.model.Rate
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository

import java.math.RoundingMode

import javax.inject.Inject

class GetCurrencyRateUseCase @Inject constructor(
    private val depositRepository: DepositRepository
) {

    suspend operator fun invoke(currentCurrency: String, toCurrency: String): Outcome<Rate?, RemoteError<GenericError>> =
        when (val result = depositRepository.getCurrencyRate(currentCurrency, toCurrency)) {
            is Outcome.Success -> Outcome.Success(result.data?.let {
                Rate(
                    from = currentCurrency,
                    to = toCurrency,
                    value = if (it.scale() > 6) it.setScale(6, RoundingMode.HALF_UP) else it
                )
            })

            is Outcome.Error -> result
        }

    companion object
}
