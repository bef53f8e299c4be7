/*
 * Declares the order and settings contract. createOrder sends an order, and two suspend calls read
 * and write TradingSettings. cacheVolume stores a volume per account and instrument.
 * volumeUpdatedEvent emits bare Unit signals, so listeners must fetch any data they need.
 */
package com.pelmemex.feature.trading.platform.domain.repository

import app.uikit.button.OrderSide
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import kotlinx.coroutines.flow.SharedFlow
import java.math.BigDecimal

internal interface GarsaRenRepository {

    /**
     * Returns an Outcome holding either success with no value or a RemoteError. The price and
     * expiration arguments are nullable; which of them an OrderType needs is not set here.
     */
    suspend fun createOrder(
        tradingCredentials: TradingCredentials,
        instrumentName: String,
        orderSide: OrderSide,
        stake: Long,
        orderExpiration: OrderExpiration,
        expirationTimestamp: Long?,
        orderType: OrderType,
        instantPrice: BigDecimal?,
        limitPrice: BigDecimal?,
        stopPrice: BigDecimal?,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?
    ): Outcome<Unit, RemoteError<*>>

    /**
     * The result is nullable, so callers must handle an id that has no settings.
     */
    suspend fun getTradingSettings(id: String): TradingSettings?

    suspend fun updateTradingSettings(tradingSettings: TradingSettings)

    suspend fun cacheVolume(edgeAccId: AccountId, instrumentName: String, volume: Double)

    val volumeUpdatedEvent: SharedFlow<Unit>

}
