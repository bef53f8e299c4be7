package app.conversion

import app.bidask.BidAskSymbol
import app.bidask.CurrenciesInfo
import app.bidask.CurrencyInfo
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject

/**
 * The currency pairs that convert an amount from sourceCurrency into targetCurrency, as
 * CurrenciesInfo.convert reads them: none for the same currency, the direct pair when the account
 * has one, otherwise the pairs through USD. A pair quoted the other way round is marked inverted.
 */
class ConversionRateSource @Inject constructor(
    private val tradingRepository: TradingRepository
) {
    suspend operator fun invoke(edgeAccId: AccountId, sourceCurrency: String, targetCurrency: String): CurrenciesInfo {
        if (sourceCurrency == targetCurrency) return CurrenciesInfo(null, null)
        pair(edgeAccId, sourceCurrency, targetCurrency)?.let { return CurrenciesInfo(it, null) }
        return CurrenciesInfo(pair(edgeAccId, sourceCurrency, USD), pair(edgeAccId, USD, targetCurrency))
    }

    private suspend fun pair(edgeAccId: AccountId, from: String, to: String): CurrencyInfo? =
        tradingRepository.getInstrument(edgeAccId, from + to)?.let { CurrencyInfo(BidAskSymbol(it.name, it.bid, it.ask, 0), false) }
            ?: tradingRepository.getInstrument(edgeAccId, to + from)?.let { CurrencyInfo(BidAskSymbol(it.name, it.bid, it.ask, 0), true) }

    private companion object {
        const val USD = "USD"
    }
}
