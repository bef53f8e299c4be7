/*
 * Adapts the MQTT-backed margin and instrument repositories to the domain QuotesRepository. Each
 * method forwards its arguments to one underlying service and maps the returned records into
 * domain models. Paging uses offset and limit, which are passed through untouched. Trading groups
 * are delivered as a Flow, and every emitted list is enriched with sub-groups before it reaches
 * collectors.
 */
package trading.quotes.data

import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.margin.toGroup
import app.margin.toInstrument
import app.margin.MarginMappers
import app.protocol.mapping.InstrumentRepository
import app.protocol.mapping.MqttTradingRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.model.MarginForOrder
import com.pelmemex.feature.trading.core.domain.model.TradingGroup
import com.pelmemex.feature.trading.platform.quotes.domain.repository.QuotesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class QuotesRepositoryImpl @Inject constructor(
    private val marginService: MqttTradingRepository,
    private val tradingService: InstrumentRepository
) : QuotesRepository {

    /**
     * The instrument list keeps the service's order and size; each entry is converted with
     * toInstrument.
     */
    override suspend fun getInstrumentsByGroupId(
        groupId: String,
        offset: Int,
        limit: Int
    ): List<Instrument> = tradingService.getInstrumentsByGroupId(groupId, offset, limit)
        .map { it.toInstrument() }

    override suspend fun getInstrumentsBySubGroupId(
        subGroupId: String,
        offset: Int,
        limit: Int
    ): List<Instrument> = tradingService
        .getInstrumentsBySubGroupId(subGroupId, offset, limit)
        .map { it.toInstrument() }

    /**
     * Only the success payload is mapped through MarginMappers; an error outcome is returned as
     * the same object, so callers see the remote error unchanged.
     */
    override suspend fun getMarginForOrder(
        credentials: TradingCredentials,
        instrumentId: String,
        side: OrderSide,
        volume: Long,
    ): Outcome<MarginForOrder, RemoteError<*>> =
        when (val outcome = marginService.getMarginForOrder(credentials, instrumentId, side, volume)) {
            is Outcome.Success -> Outcome.Success(MarginMappers.toMarginForOrder(outcome.data))
            is Outcome.Error -> outcome
        }

    // Each group is combined with its sub-groups, loaded one group after another.
    override fun getTradingGroups(accountId: Long): Flow<List<TradingGroup>> =
        tradingService.getTradingGroups(accountId)
            .map { groups ->
                groups.map { returned ->
                    val subGroups = tradingService.getTradingSubGroups(returned.id)
                    // Sub-groups are fetched again on every emission of the groups flow, and the
                    // resulting list keeps the order of the groups it was built from.
                    returned.toGroup(subGroups)
                }
            }

    override suspend fun searchInstruments(
        accountId: AccountId,
        offset: Int,
        limit: Int,
        query: String
    ): List<Instrument> {
        // Only the login from the AccountId is sent to the search; the query and the paging values
        // are forwarded as given.
        return tradingService.searchInstruments(accountId.login, offset, limit, query).map {
            it.toInstrument()
        }
    }
}
