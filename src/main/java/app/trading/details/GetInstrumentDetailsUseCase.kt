/*
 * Loads display details for one symbol on an account. It resolves the account, asks the trading
 * repository for just that symbol using the account's credentials, and maps the matching
 * instrument and price entry into InstrumentDetails. An unknown account, a missing match or a
 * repository failure each comes back as Outcome.Error.
 */
package app.trading.details

import account.usecase.AccountByLoginUseCase
import app.instrument.InstrumentDetails
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject
import errors.ErrorContext
import mapper.InstrumentDetailsMapper

class GetInstrumentDetailsUseCase @Inject constructor(
	private val repository: TradingRepository,
	private val accountProvider: AccountByLoginUseCase,
) {
	suspend operator fun invoke(
		accountId: AccountId,
		symbol: String,
	): Outcome<InstrumentDetails, RemoteError<*>> {
		// Use provided account
		val account = accountProvider(accountId)
			?: return Outcome.Error(UnfamiliarError(ErrorContext()))

		// Fetch symbol details from the repository
		return when (
			val details = repository.getFilteredSymbols(
				symbolNames = listOf(element = symbol),
				tradingCredentials = account.tradingCredentials,
			)
		) {
			is Outcome.Success -> {
				val allSymbols = details.data
				// Both the instrument and its price entry are matched by exact name, and success
				// needs both, e.g. a response with the instrument but no price yields the error
				// below.
				val targetSymbol = allSymbols.symbols.firstOrNull { it.name == symbol }
				val priceAmount = allSymbols.prices.firstOrNull { it.bidAskSymbol.symbol == symbol }

				if (targetSymbol != null && priceAmount != null) {
					// Map to InstrumentDetails
					val instrumentDetails = InstrumentDetailsMapper.toInstrumentDetails(
						instrument = targetSymbol,
						priceAmount = priceAmount,
					)
					Outcome.Success(data = instrumentDetails)
				} else {
					Outcome.Error(UnfamiliarError(Exception("Symbol not found")))
				}
			}

			is Outcome.Error -> {
				// Repository errors are returned unchanged, keeping their original error type.
				details
			}
		}
	}
}
