package com.pelmemex.shared.trading.presentation.order.model.stoploss

import app.bidask.CurrenciesInfo
import app.uikit.button.OrderSide
import app.util3.BigDecimal_ONE_TENTH
import app.util3.EMPTY
import app.util3.isZero
import app.util3.orZero
import app.util3.safeDivide
import com.pelmemex.core.common.provider.ResourceProvider
import resources.Res
import selection.SelectableItem
import selection.getSelected
import utils.toAmountFormat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The order sheet's stop loss: its three ways of entry (price, loss, distance), one chosen, with the
 * order's side, quote and volume that link them. The chosen way's value gives the stop price; the
 * other two are derived from it, and each is checked against the instrument's stops level from the
 * base price (the pending price when there is one, else the ask for a buy and the bid for a sell).
 */
data class StopLossSettings(
    val types: List<SelectableItem<StopLossType>>,
    val orderSide: OrderSide,
    val digits: Int,
    val distanceFactor: BigDecimal,
    val stopsLevel: BigDecimal,
    val contractSize: BigDecimal,
    val volume: BigDecimal,
    val bid: BigDecimal,
    val ask: BigDecimal,
    val limitPrice: BigDecimal?,
    val currenciesInfo: CurrenciesInfo,
    val currencyRate: BigDecimal?,
    val currencyRateUsd: BigDecimal?,
) {
    private val basePrice: BigDecimal
        get() = limitPrice?.takeIf { !it.isZero() } ?: if (orderSide == OrderSide.Buy) ask else bid

    /** The nearest stop price that the stops level allows. */
    private val edgePrice: BigDecimal
        get() = if (orderSide == OrderSide.Buy) basePrice - stopsLevel else basePrice + stopsLevel

    /** The price move from the base price to [price], positive on the losing side. */
    private fun delta(price: BigDecimal) = if (orderSide == OrderSide.Buy) basePrice - price else price - basePrice

    private fun priceOf(delta: BigDecimal) = if (orderSide == OrderSide.Buy) basePrice - delta else basePrice + delta

    private fun lossOf(delta: BigDecimal): BigDecimal =
        -currenciesInfo.convert(delta * volume * contractSize, currencyRate, currencyRateUsd).orZero()

    private fun edge(type: StopLossType): BigDecimal = when (type) {
        is StopLossType.Price -> edgePrice
        is StopLossType.Distance -> stopsLevel * distanceFactor
        is StopLossType.Loss -> lossOf(stopsLevel)
    }

    fun update(text: String): StopLossSettings = withSelected { it.update(text) }

    fun increase(factor: Double): StopLossSettings = withSelected { it.increase(edge(it), factor) }

    fun decrease(factor: Double): StopLossSettings = withSelected { it.decrease(edge(it), factor) }

    private fun withSelected(change: (StopLossType) -> StopLossType) =
        copy(types = types.map { if (it.isSelected) it.copy(data = change(it.data)) else it }).recalculate()

    /**
     * Derives the stop price from the chosen way's value, fills the other two ways from it and
     * checks all three. An empty chosen field means no stop loss: every way is cleared.
     */
    fun recalculate(): StopLossSettings {
        val selected = types.getSelected()
        if (selected.text.isEmpty()) {
            return copy(types = types.map { item ->
                item.copy(data = item.data.fill(BigDecimal.ZERO, String.EMPTY, String.EMPTY, emptyList()))
            })
        }
        val delta = when (selected) {
            is StopLossType.Price -> delta(selected.value)
            is StopLossType.Distance -> selected.value.safeDivide(distanceFactor)
            is StopLossType.Loss -> currenciesInfo.deconvertDecimal(-selected.value, currencyRate, currencyRateUsd).orZero()
                .safeDivide(volume * contractSize)
        }
        val derived = types.map { item ->
            val type = item.data
            val value = when (type) {
                is StopLossType.Price -> priceOf(delta).setScale(digits, RoundingMode.HALF_UP)
                is StopLossType.Distance -> (delta * distanceFactor).setScale(type.digits, RoundingMode.HALF_UP)
                is StopLossType.Loss -> lossOf(delta).setScale(type.digits, RoundingMode.HALF_UP)
            }
            val text = if (type === selected) type.text else value.toAmountFormat(false, type.digits)
            type.fill(value, text, type.error, type.tooltips).validate(edge(type))
        }
        return copy(types = types.mapIndexed { i, item ->
            item.copy(data = derived[i].fill(derived[i].value, derived[i].text, derived[i].error,
                derived.filterIndexed { j, _ -> j != i }.map { it.tooltip }))
        })
    }

    /** The stop price to send, none when no stop loss is set. */
    fun getPriceValue(): BigDecimal? =
        types.first { it.data is StopLossType.Price }.data.value.takeIf { !it.isZero() }

    companion object {
        fun create(
            resourceProvider: ResourceProvider,
            currencyInfo: CurrenciesInfo,
            currencyRate: BigDecimal?,
            currencyRateUsd: BigDecimal?,
            accountCurrency: String,
            orderSide: OrderSide,
            baseCurrency: String,
            digits: Int,
            contractSize: BigDecimal,
            pipPosition: Int,
            stopsLevel: Int,
            volume: BigDecimal,
            buyPrice: BigDecimal,
            sellPrice: BigDecimal,
        ): StopLossSettings {
            val text = { id: Int -> resourceProvider.getString(id) }
            return StopLossSettings(
                types = listOf(
                    SelectableItem(
                        StopLossType.Price(
                            text(Res.string.dealpad_price), BigDecimal.ZERO, String.EMPTY, String.EMPTY, emptyList(), digits,
                            orderSide, text(Res.string.dealpad_negative_price_error),
                            text(Res.string.dealpad_min_price_error), text(Res.string.dealpad_max_price_error)
                        ),
                        true
                    ),
                    SelectableItem(
                        StopLossType.Loss(
                            text(Res.string.di_loss), BigDecimal.ZERO, String.EMPTY, String.EMPTY, emptyList(), 2,
                            accountCurrency, text(Res.string.di_max_loss_error)
                        ),
                        false
                    ),
                    SelectableItem(
                        StopLossType.Distance(
                            text(Res.string.dealpad_distance), BigDecimal.ZERO, String.EMPTY, String.EMPTY, emptyList(),
                            (digits - pipPosition).coerceAtLeast(0), text(Res.string.dealpad_min_distance_error)
                        ),
                        false
                    ),
                ),
                orderSide = orderSide,
                digits = digits,
                distanceFactor = BigDecimal.TEN.pow(pipPosition),
                stopsLevel = BigDecimal_ONE_TENTH.pow(digits) * stopsLevel.toBigDecimal(),
                contractSize = contractSize,
                volume = volume,
                bid = sellPrice,
                ask = buyPrice,
                limitPrice = null,
                currenciesInfo = currencyInfo,
                currencyRate = currencyRate,
                currencyRateUsd = currencyRateUsd,
            )
        }
    }
}

private fun StopLossType.fill(value: BigDecimal, text: String, error: String, tooltips: List<String>): StopLossType = when (this) {
    is StopLossType.Price -> copy(value = value, text = text, error = error, tooltips = tooltips)
    is StopLossType.Distance -> copy(value = value, text = text, error = error, tooltips = tooltips)
    is StopLossType.Loss -> copy(value = value, text = text, error = error, tooltips = tooltips)
}

/** Whether the chosen way's value passed its last validate. */
fun isValid(settings: StopLossSettings): Boolean = settings.types.getSelected().isValid()
