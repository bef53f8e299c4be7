/*
 * Declares the messaging-layer contract the trading domain depends on: streams for executions,
 * execution errors, account info, open/high/low changes, bid/ask changes and favourites, plus
 * suspend request methods that each take AccountCredentials and return a typed protobuf result.
 * subscribeEvents and unsubscribeEvents are plain non-suspending calls, unlike every request
 * method. Only accountUpdateEvent is typed as a SharedFlow, so all its collectors observe the same
 * hot emissions.
 */
package com.pelmemex.shared.trading.domain.repository

import account.AccountCredentials
import position.AmendPositionRequest
import margin.MarginRequestProto
import calvenix.MarginResponse
import trendbar.TrendbarPeriod
import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf
import com.pelmemex.protocol.proto.invest.wts.SettingsGetResponse
import com.pelmemex.protocol.proto.invest.wts.SettingsSetResponse
import com.pelmemex.protocol.proto.invest.wts.TrendbarListResponse
import com.pelmemex.shared.trading.domain.model.error.SolaceExecutionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import trading.BidAskCallback
import trading.BidAskResult
import app.bidask.BidAskSymbol
import trading.OpenHighLowChange
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent
import java.math.BigDecimal

interface SolaceRepository {
    suspend fun clearCache()

    fun subscribeEvents()

    fun unsubscribeEvents()

    val executionEvent: Flow<ExecutionEvent>

    val executionError: Flow<SolaceExecutionError>

    val accountUpdateEvent: SharedFlow<AccountInfoProtobuf>

    val openHighLowChangeEvent: Flow<OpenHighLowChange>
    val bidAskSymbolChangeEvent: Flow<BidAskSymbol>

    val favoritesChangeEvent: Flow<String>

    /**
     * Pairs a string key with its BidAskSymbol, whereas bidAskSymbolChangeEvent emits the symbol
     * alone.
     */
    val bidAskSymbolFlow: Flow<Pair<String, BidAskSymbol>>

    suspend fun updateBidAskSymbol(
        bidAskSymbol: BidAskSymbol,
    )

    /**
     * Takes both a callback and a list of BidAskSymbol values alongside symbolName, and gives back
     * a single BidAskResult.
     */
    suspend fun getBidAskSymbol(
        symbolName: String,
        callback: BidAskCallback,
        bidAskSymbols: List<BidAskSymbol>,
    ): BidAskResult

    /**
     * The time range is passed as two Long values with a bar count, and period is nullable, so
     * callers may leave it unset.
     */
    suspend fun createRequestProtoTrendbarList(
        tradingCredentials: AccountCredentials,
        symbolName: String,
        startDate: Long,
        endDate: Long,
        count: Int,
        period: TrendbarPeriod?,
    ): TrendbarListResponse

    /**
     * Returns the AmendPositionRequest itself rather than a server response, and both prices are
     * non-null, so take-profit and stop-loss are always supplied together.
     */
    suspend fun createRequestAmendPositionStopLossTake(
        tradingCredentials: AccountCredentials,
        positionId: Long,
        takeProfitPrice: BigDecimal,
        stopLossPrice: BigDecimal,
    ): AmendPositionRequest

    /**
     * marginRequestBuilder receives a MarginRequestProto.Builder to fill in, so callers set
     * request fields without constructing the request themselves.
     */
    suspend fun createRequestProtoSBMargin(
        tradingCredentials: AccountCredentials,
        symbolName: String,
        marginRequestBuilder: (MarginRequestProto.Builder) -> Unit,
    ): MarginResponse

    suspend fun createRequestProtoSBSettingsGet(
        tradingCredentials: AccountCredentials,
        workSpace: String,
    ): SettingsGetResponse

    /**
     * newSettings is a single String for the whole workSpace, matching the read side of
     * createRequestProtoSBSettingsGet.
     */
    suspend fun createRequestProtoSBSettingsSet(
        tradingCredentials: AccountCredentials,
        workSpace: String,
        newSettings: String,
    ): SettingsSetResponse
}
