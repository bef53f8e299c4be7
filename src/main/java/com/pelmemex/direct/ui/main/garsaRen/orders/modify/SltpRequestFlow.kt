/*
 * Turns each snapshot array from the upstream flow into the result of the view model's SL/TP
 * request use case. The request combines snapshot values with the order's trade side and open
 * price, the view model's size in units, and the account's id and currency. When no request can be
 * built, null is emitted, so every input still yields exactly one output.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.SltpType
import g6.SltpRequestUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import java.math.BigDecimal

class SltpRequestFlow(
    private val flow: Flow<Any?>,
    private val model: OrderModifyViewModel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The expected layout is slot 0 a Boolean flag, 1 the Instrument, 2 the SltpType,
                // 3 the close volume and 4 the BidAskSymbol. Any other shape fails a cast.
                @Suppress("UNCHECKED_CAST")
                val source = value as Array<Any?>

                val res = if (source[0] as Boolean) {
                    val orderSide = model.order.tradeData.tradeSide
                    if (orderSide != null) {
                        // With no account, let returns null and the use case is not called.
                        model.account?.let { account ->
                            model.sltpRequestUseCase(
                                SltpRequestUseCase.Request(
                                    instrument = source[1] as Instrument,
                                    pipDecimals = model.pipValueFor(source[1] as Instrument),
                                    closeVolume = source[3] as BigDecimal,
                                    sltpType = source[2] as SltpType,
                                    orderSide = orderSide,
                                    openPrice = model.order.price,
                                    bidAskSymbol = source[4] as BidAskSymbol,
                                    position = model.sizeInUnits,
                                    accountId = account.id,
                                    profile = account.currency
                                )
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                collector.emit(res)
            }
        })
    }
}
