/*
 * Declares the contract for per-profile trading settings, per-account volume caching and order
 * creation. Settings are read once or as a Flow keyed by profile UUID and written back as a whole
 * TradingSettings object. volumeUpdatedEvent is a SharedFlow of Unit, so it signals only that a
 * change happened and carries no data.
 */
package com.pelmemex.shared.trading.domain.repository

import app.trading3.TradingCredentials as AccountCredentials
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import java.math.BigDecimal
import java.time.LocalDateTime

interface GarsaRenRepository {
    val volumeUpdatedEvent: SharedFlow<Unit>

    fun getTradingSettingsFlow(profileUuid: String): Flow<TradingSettings>

    suspend fun getTradingSettings(profileUuid: String): TradingSettings

    suspend fun updateTradingSettings(tradingSettings: TradingSettings)

    /**
     * Volume is keyed by both account id and instrument name, so different instruments on one
     * account keep separate values.
     */
    suspend fun cacheVolume(edgeAccId: AccountId, instrumentName: String, volume: Double)

    /**
     * stake is a whole-number Long and side and type are required, while limit, stop, expiry,
     * take-profit and stop-loss are all nullable and may be omitted.
     */
    suspend fun createOrder(
        tradingCredentials: AccountCredentials,
        instrumentName: String,
        orderSide: OrderSide,
        stake: Long,
        orderType: OrderType,
        limitPrice: BigDecimal?,
        stopPrice: BigDecimal?,
        expirationDate: LocalDateTime?,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
    ): Outcome<Unit, RemoteError<GenericError>>
}
