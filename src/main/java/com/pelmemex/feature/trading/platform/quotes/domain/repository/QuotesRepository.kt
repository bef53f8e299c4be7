/*
 * Declares the data the quotes feature reads. It offers a flow of trading groups for an account,
 * pages of instruments by group, subgroup or search query, and the margin needed for a prospective
 * order.
 */
package com.pelmemex.feature.trading.platform.quotes.domain.repository

import app.bidask.Instrument
import app.uikit.button.OrderSide
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.model.MarginForOrder
import com.pelmemex.feature.trading.core.domain.model.TradingGroup
import kotlinx.coroutines.flow.Flow

interface QuotesRepository {
    fun getTradingGroups(accountId: Long): Flow<List<TradingGroup>>

    suspend fun getInstrumentsByGroupId(id: String, page: Int, pageSize: Int): List<Instrument>

    suspend fun getInstrumentsBySubGroupId(id: String, page: Int, pageSize: Int): List<Instrument>

    /**
     * Only this call wraps its result in an Outcome, so a failure arrives as a RemoteError value
     * that callers must handle.
     */
    suspend fun getMarginForOrder(
        tradingCredentials: TradingCredentials,
        instrumentName: String,
        orderSide: OrderSide,
        stake: Long,
    ): Outcome<MarginForOrder, RemoteError<*>>

    suspend fun searchInstruments(
        edgeAccId: AccountId,
        page: Int,
        pageSize: Int,
        query: String,
    ): List<Instrument>
}
