/*
 * Wraps state flows in small cold Flow classes that each map or filter values as they are
 * collected. Data runs from CreateOrderViewState through CreateOrderState and its Visible case to
 * a volume number, and from OrderFormState to an instrument or contract size. InstrumentPricesFlow
 * follows the newest instrument's quotes, and ViewFlow merges seven flows into one update passed
 * to setView. Nothing runs until a wrapper is collected, and each collection starts its source
 * again.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import java.math.BigDecimal
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import numbers.toBigDecimalOrZero
import price.PriceState
import trading.Instrument
import trading.OrderSide
import trading.OrderType
import viewstate.CreateOrderViewState

class CreateOrderViewModel(
) {
    /**
     * Filters [CreateOrderState] emissions to only [CreateOrderState.Visible].
     */
    private class VisibleStateFlow(
        private val flow: Flow<CreateOrderState>
    ) : Flow<CreateOrderState.Visible> {
        override suspend fun collect(collector: FlowCollector<CreateOrderState.Visible>) {
            flow.collect(object : FlowCollector<CreateOrderState> {
                override suspend fun emit(value: CreateOrderState) {
                    // Other states are dropped, so nothing reaches the downstream flows until a
                    // Visible state comes.
                    if (value is CreateOrderState.Visible) collector.emit(value)
                }
            })
        }
    }

    private class VolumeFlow(
        private val flow: Flow<CreateOrderState.Visible>
    ) : Flow<BigDecimal> {
        override suspend fun collect(collector: FlowCollector<BigDecimal>) {
            flow.collect(object : FlowCollector<CreateOrderState.Visible> {
                override suspend fun emit(value: CreateOrderState.Visible) {
                    // Each Visible state gives exactly one BigDecimal, taken from its volume value
                    // by toBigDecimalOrZero.
                    collector.emit(value.volumeState.value.toBigDecimalOrZero())
                }
            })
        }
    }

    private class ContractSizeFlow(private val flow: Flow<OrderFormState>) : Flow<BigDecimal> {
        override suspend fun collect(collector: FlowCollector<BigDecimal>) {
            flow.collect(object : FlowCollector<OrderFormState> {
                override suspend fun emit(value: OrderFormState) {
                    // In units mode an instrument with contractSize 100000 emits 100000, and in
                    // any other mode the flow emits BigDecimal.ONE.
                    collector.emit(
                        if (value.tradingMode.isTradingSizeInUnits()) value.instrument.contractSize else BigDecimal.ONE
                    )
                }
            })
        }
    }

    private class InstrumentFlow(private val flow: Flow<OrderFormState>) : Flow<Instrument> {
        override suspend fun collect(collector: FlowCollector<Instrument>) {
            flow.collect(object : FlowCollector<OrderFormState> {
                override suspend fun emit(value: OrderFormState) {
                    // The instrument is emitted on every form state, even when it has not changed.
                    collector.emit(value.instrument)
                }
            })
        }
    }

    private class CreateOrderStateFlow(private val flow: Flow<CreateOrderViewState>) : Flow<CreateOrderState> {
        override suspend fun collect(collector: FlowCollector<CreateOrderState>) {
            flow.collect(object : FlowCollector<CreateOrderViewState> {
                override suspend fun emit(value: CreateOrderViewState) {
                    collector.emit(value.createOrderState)
                }
            })
        }
    }

    /**
     * Switches to the price updates of the latest selected instrument.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private class InstrumentPricesFlow(
        private val instruments: Flow<Instrument>,
        private val model: CreateOrderViewModel
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // flatMapLatest cancels the last instrument's quote flow whenever any instrument is
            // emitted, even the same one, so only the newest quote flow is emitted.
            collector.emitAll(instruments.flatMapLatest { instrument ->
                SymbolQuoteFlow(model.observeBidAskSymbol(instrument.name), instrument)
            })
        }
    }

    /**
     * Combines side, type, price and the form flags and pushes the resulting view.
     */
    private class ViewFlow(
        private val flows: Array<Flow<*>>,
        private val model: CreateOrderViewModel
    ) : Flow<Unit> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Unit>) {
            // combine emits nothing until all seven flows have emitted at least once. After that,
            // each new value is combined with the latest values of the others. The array order
            // must match indices 0 to 6, or the casts below throw ClassCastException.
            collector.emitAll(combine<Any?, Unit>(*flows) { values ->
                val orderSide = values[0] as OrderSide
                val orderType = values[1] as OrderType
                val priceState = values[2] as PriceState
                // The Triple's type arguments are not checked at runtime, so a wrong element type
                // fails only where a flag is used.
                val (firstFlag, secondFlag, thirdFlag) = values[3] as Triple<Boolean, Boolean, Boolean>
                val fourthFlag = values[4] as Boolean
                val fifthFlag = values[5] as Boolean
                val sixthFlag = values[6] as Boolean
                // The constructor mixes the flags with model, type and side in a fixed order, so
                // keep that order. Each combination emits one Unit downstream.
                model.setView(
                    CreateOrderViewUpdate(
                        firstFlag, secondFlag, model, orderType, orderSide, thirdFlag,
                        fourthFlag, fifthFlag, sixthFlag, priceState
                    )
                )
            })
        }
    }
}
