/*
 * Declares trade access for an account: non-suspending reads keyed by AccountId, a Flow of
 * trades-list changes, and suspend calls that take the full Account to load trades, close orders
 * or close positions. Each remote call returns an Outcome whose failure side is a RemoteError.
 */
package com.pelmemex.shared.trading.domain.repository

import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.Account
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import kotlinx.coroutines.flow.Flow
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType

interface TradeRepository {
    /**
     * A null result means no trades list is available for that account; the Flow variant never
     * yields null.
     */
    fun getTradesList(accountId: AccountId): TradesList?

    fun getTradesListFlow(accountId: AccountId): Flow<TradesList>

    suspend fun closeOrder(edgeAccount: Account, orderId: Long): Outcome<Unit, RemoteError<GenericError>>

    suspend fun closePosition(
        edgeAccount: Account,
        positionId: Long,
        orderSide: OrderSide?,
        orderType: OrderType,
        newVolume: Double?,
        isCloseAll: Boolean,
    ): Outcome<Unit, RemoteError<GenericError>>

    suspend fun loadTradesList(edgeAccount: Account): Outcome<TradesList, RemoteError<GenericError>>

    fun getPositionListByInstrument(
        accountId: AccountId,
        instrumentName: String,
    ): List<Position>

    /**
     * A null result means no position with that id exists for the account.
     */
    fun getPositionById(
        accountId: AccountId,
        positionId: Long,
    ): Position?
}
