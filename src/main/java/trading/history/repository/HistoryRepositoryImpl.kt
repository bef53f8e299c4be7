/*
 * Loads one page of closed trade history for an account, as MT4 closed positions or MT5 deals,
 * using the account's trading credentials. Each entry's symbol is resolved to an instrument from
 * the first value of the instrument flow for the account login. The entry is then mapped into a
 * closed position together with the page's total PnL. Errors pass through unchanged.
 */
package trading.history.repository

import app.data.PageData
import app.margin.toInstrument
import app.protocol.mapping.InstrumentRepository
import app.trading3.Account
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.platform.history.data.datasource.HistoryDataSource
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import trading.history.mapping.toClosedPosition

class HistoryRepositoryImpl @Inject constructor(
    private val historyDataSource: HistoryDataSource,
    private val instrumentRepository: InstrumentRepository,
) : HistoryRepository {

    override suspend fun getClosedPositionsForMT4(
        account: Account,
        from: Int,
        range: DateRange,
        count: Int,
    ) = with(account.tradingCredentials) {
        // Here `this` is the account's trading credentials, taken from the enclosing with.
        when (val result = historyDataSource.getClosedPositionList(this, from, range, count)) {
            is Outcome.Success -> with(result.data) {
                // Positions with a null symbol name are dropped, but the page size below still
                // counts every raw position.
                result.data.positions.mapNotNull { position ->
                    position.tradeData.symbolName?.let {
                        // Each lookup suspends until the instrument flow emits, and lookups run
                        // one position at a time.
                        instrumentRepository.getInstrumentFlow(account.login, it).first()
                            .let { instrumentEntity ->
                                position.toClosedPosition(totalPnL, instrumentEntity.toInstrument())
                            }
                    }
                }.let { positions ->
                    Outcome.Success(PageData(positions, result.data.positions.size))
                }
            }

            is Outcome.Error -> result
        }
    }


    override suspend fun getClosedPositionsForMT5(
        account: Account,
        from: Int,
        range: DateRange,
        count: Int,
    ): Outcome<PageData, RemoteError<*>> = with(account.tradingCredentials) {
        when (val result = historyDataSource.getDealHistory(this@with, from, range, count)) {
            is Outcome.Success -> with(result.data) {
                // Deals whose symbol is empty or whitespace are skipped. The page size still uses
                // all deals: 10 deals with 2 blank symbols give 8 positions and a size of 10.
                result.data.deals.filterNot { deal -> deal.symbol.isBlank() }
                    .map { deal ->
                        val instrumentEntity =
                            instrumentRepository.getInstrumentFlow(account.login, deal.symbol).first()
                        // totalPnL is read from the deal history result through the surrounding
                        // with.
                        deal.toClosedPosition(totalPnL, instrumentEntity.toInstrument())
                    }.let { positions ->
                        Outcome.Success(PageData(positions, deals.size))
                    }
            }

            is Outcome.Error -> result
        }
    }

}
