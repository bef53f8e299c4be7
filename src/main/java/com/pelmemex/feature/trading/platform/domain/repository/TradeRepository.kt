/*
 * Declares access to an account's trades list. loadTradesList fetches it as a suspend call, and
 * the list is then read either directly or as a Flow. The default lookups below see only what
 * getTradesList returns. closePosition and closeOrder report failure as a RemoteError inside an
 * Outcome.
 */
package com.pelmemex.feature.trading.platform.domain.repository

import app.uikit.button.OrderSide
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import kotlinx.coroutines.flow.Flow

internal interface TradeRepository {

    /**
     * Takes the full Account, while the reads below take only an AccountId.
     */
    suspend fun loadTradesList(edgeAccount: Account): Outcome<TradesList, RemoteError<*>>

    /**
     * Not a suspend function, unlike loadTradesList; null means no list is available for
     * accountId.
     */
    fun getTradesList(accountId: AccountId): TradesList?

    fun getTradesListFlow(accountId: AccountId): Flow<TradesList>

    /**
     * orderSide and newVolume may each be null; the implementation decides what null means.
     */
    suspend fun closePosition(
        edgeAccount: Account,
        positionId: Long,
        orderSide: OrderSide?,
        newVolume: Double?
    ): Outcome<Unit, RemoteError<*>>

    suspend fun closeOrder(edgeAccount: Account, orderId: Long): Outcome<Unit, RemoteError<*>>

    /** The positions of the held list on [instrumentName]; none when no list is held. */
    fun getPositionListByInstrument(accountId: AccountId, instrumentName: String): List<Position> =
        getTradesList(accountId)?.positionList.orEmpty().filter { it.tradeData.symbolName == instrumentName }

    /** The held list's position [positionId], or null. */
    fun getPositionById(accountId: AccountId, positionId: Long): Position? =
        getTradesList(accountId)?.positionList?.find { it.positionId == positionId }
}
