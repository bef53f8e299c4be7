/*
 * Builds a request for the view model's secondary SL/TP use case from each snapshot array and
 * emits the result. It uses the order's trade side and price, the view model's size in units, and
 * the account id and currency. It emits null instead when the flag is false, the trade side is
 * missing or there is no account, so downstream always receives one value per snapshot.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import com.pelmemex.feature.trading.platform.domain.model.SltpType
import g6.SecondarySltpRequestUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import java.math.BigDecimal

class SecondarySltpRequestFlow(
    private val flow: Flow<Any?>,
    private val model: OrderModifyViewModel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Slots are read as Boolean flag, Instrument, SltpType, close volume and
                // BidAskSymbol, in that order. A snapshot of another shape throws on the cast.
                @Suppress("UNCHECKED_CAST")
                val source = value as Array<Any?>

                val res = if (source[0] as Boolean) {
                    val orderSide = model.order.tradeData.tradeSide
                    if (orderSide != null) {
                        // let yields null when the account is absent, which skips the use case
                        // call.
                        model.account?.let { account ->
                            model.secondarySltpRequestUseCase(
                                SecondarySltpRequestUseCase.Request(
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
