/*
 * Declares a messaging-backed trading API that pairs event streams with suspending requests. The
 * streams cover quotes, executions, execution errors, open-high-low data, account updates and
 * favorite changes. The requests cover trend bars, workspace settings, margin, and amending a
 * position's stop-loss and take-profit. subscribeEvents and unsubscribeEvents are separate calls
 * from the flows themselves. Each request takes TradingCredentials and returns a protobuf response
 * directly rather than an Outcome, so failures are not part of the return type.
 */
package com.pelmemex.feature.trading.core.domain.repository

import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.protocol.proto.invest.wts.SettingsGetResponse
import com.pelmemex.protocol.proto.invest.wts.SettingsSetResponse
import com.pelmemex.protocol.proto.invest.wts.TrendbarListResponse

import protocol.response.ProtoSuccessRes

import margin.MarginRequest
import calvenix.MarginResponse

import app.trade.proto.TimeFrame

import app.trading3.TradingCredentials

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import app.bidask.BidAskSymbol
import app.bidask.OpenHighLow

interface SolaceRepository {
    val bidAskSymbolChangeEvent: Flow<BidAskSymbol>
    val executionSymbol: Flow<ExecutionSymbol>
    val executionError: Flow<SolaceExecutionError>
    val openHighLowChangeEvent: Flow<OpenHighLow>
    /**
     * Typed as SharedFlow, unlike the other streams, so it is hot and can serve several collectors
     * at once.
     */
    val accountUpdateEvent: SharedFlow<AccountInfoProtobuf>
    /**
     * Emits a String for each change, whereas FavoritesRepository's change event carries only
     * Unit.
     */
    val favoritesChangeEvent: Flow<String>
    fun subscribeEvents()
    fun unsubscribeEvents()
    suspend fun createRequestProtoTrendbarList(
        tradingCredentials: TradingCredentials,
        symbolName: String,
        startDate: Long,
        endDate: Long,
        period: TimeFrame?
    ): TrendbarListResponse

    suspend fun createRequestProtoSBSettingsSet(
        tradingCredentials: TradingCredentials,
        workSpace: String,
        newSettings: String
    ): SettingsSetResponse

    suspend fun createRequestProtoSBSettingsGet(
        tradingCredentials: TradingCredentials,
        workSpace: String
    ): SettingsGetResponse

    /**
     * Callers configure the request through a receiver lambda on MarginRequest.Builder instead of
     * passing a built request, and they give the symbol separately.
     */
    suspend fun createRequestProtoSBMargin(
        tradingCredentials: TradingCredentials,
        symbolName: String,
        marginRequestBuilder: MarginRequest.Builder.() -> Unit
    ): MarginResponse

    /**
     * Both prices are non-null, so every call must supply a take-profit and a stop-loss value
     * together.
     */
    suspend fun createRequestAmendPositionStopLossTake(
        tradingCredentials: TradingCredentials,
        positionId: Long,
        takeProfitPrice: BigDecimal,
        stopLossPrice: BigDecimal,
    ): ProtoSuccessRes

}
