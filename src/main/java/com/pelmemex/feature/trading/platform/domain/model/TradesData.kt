/*
 * Groups an account's id and currency with its positions and orders, and the companion holds a
 * fixed sample instance.
 */
package com.pelmemex.feature.trading.platform.domain.model

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData

data class TradesData(
    val accountId: AccountId,
    val accountCurrency: String,
    val positionDataList: List<PositionData>,
    val orderDataList: List<OrderData>
) {
    companion object {
        val mock = TradesData(
            accountId = AccountId(123123L),
            accountCurrency = "EUR",
            positionDataList = listOf(
                PositionData.mockEURUSD,
                PositionData.mockBITCOIN,
                PositionData.mockBITCOIN.copy(102L),
            ),
            orderDataList = emptyList()
        )
    }
}
