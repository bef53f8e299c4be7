/*
 * Suspends to fetch the rate for a currency pair from the direct repository, returning its result
 * untransformed.
 */
package app.client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class CurrencyRateUseCase @Inject constructor(
    private val directRepository: DirectRepository
) {
    suspend operator fun invoke(currencyPair: CurrencyPair) =
        directRepository.getCurrencyRate(currencyPair)

    class CurrencyPair(val from: String, val to: String)
}
