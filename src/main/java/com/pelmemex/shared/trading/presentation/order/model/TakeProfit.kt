/*
 * Holds an order's take-profit inputs as three linked modes (price, profit and distance), kept as
 * selectable items, and recomputes all three whenever the selected one changes. update, increase
 * and decrease dispatch on the selected mode. The step methods build a new text and feed it back
 * through update, so typed and stepped values share one path. Each update path picks a base price:
 * a non-zero limit order price, otherwise ask for buys and bid for sells. From that it derives a
 * price delta and fills the other two modes' values, texts, errors and tooltips. The class is
 * immutable, and every change returns a copy.
 */
package com.pelmemex.shared.trading.presentation.order.model

import com.pelmemex.core.common.provider.ResourceProvider
import app.util3.BigDecimal_HUNDRED
import app.util3.BigDecimal_ONE_TENTH
import app.util3.EMPTY
import extensions.containsMoreThanOneDot
import extensions.convertToBigDecimalOrNull
import extensions.isJPY
import app.util3.isNotZero
import extensions.isPositive
import app.util3.isZero
import extensions.numericFormat
import app.util3.orZero
import app.util3.safeDivide
import extensions.toAmountFormat
import resources.Res
import selection.SelectableItem
import selection.getSelected
import app.bidask.CurrenciesInfo as CurrencyInfo
import app.uikit.button.OrderSide
import unnamed.orFalse
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Bid, ask, sizes and rates are fixed per instance, and only types changes between copies made
 * here. calculatedStopsLevel is already in price units. distanceFactor (10^pipPosition) scales a
 * price delta to distance units. distanceMaxFraction and profitFraction are the decimals kept for
 * distance and profit, all set by create.
 */
data class TakeProfit(
    private val types: List<SelectableItem<Type>>,
    private val accountCurrency: String,
    private val orderSide: OrderSide,
    private val quoteAsset: String,
    private val digits: Int,
    private val pipPosition: Int,
    private val calculatedStopsLevel: BigDecimal,
    private val contractSize: BigDecimal,
    private val tradeSize: BigDecimal,
    private val bid: BigDecimal,
    private val ask: BigDecimal,
    private val limitOrderPrice: BigDecimal?,
    private val distanceMaxFraction: Int,
    private val distanceFactor: BigDecimal,
    private val profitFraction: Int,
    private val texts: Texts,
    private val currenciesInfo: CurrencyInfo,
    private val currencyRate: BigDecimal?,
    private val currencyRateUsd: BigDecimal?
) {

    fun getTypes(): List<SelectableItem<Type>> = types

    /**
     * Reads the price item whether or not it is selected. first throws if the list holds no price
     * item, which create always adds. A zero value, which is what a cleared or unparsed field
     * holds, comes back as null.
     */
    fun getPrice(): BigDecimal? {
        return types.first { it.data is Type.PriceType }.data.value
            .takeIf { it.isNotZero() }
    }

    /**
     * Typed text goes to the handler of the currently selected mode, and the other two modes are
     * then derived from it.
     */
    fun update(input: String): TakeProfit {
        return when (val type = types.getSelected()) {
            is Type.DistanceType -> updateDistance(input, type.text)
            is Type.ProfitType -> updateProfit(input, type.text)
            is Type.PriceType -> updatePrice(input, type.text)
        }
    }

    /**
     * Steps the selected mode by amount units of its last decimal. Distance also gets the current
     * text, so it can tell an untouched field from a typed zero.
     */
    fun increase(amount: Double): TakeProfit {
        return when (val type = types.getSelected()) {
            is Type.DistanceType -> increaseDistance(type.value, type.text, amount)
            is Type.ProfitType -> increaseProfit(type.value, amount)
            is Type.PriceType -> increasePrice(type.value, amount)
        }
    }

    /**
     * Mirror of increase that steps down, with the same per-mode starting rules.
     */
    fun decrease(amount: Double): TakeProfit {
        return when (val type = types.getSelected()) {
            is Type.DistanceType -> decreaseDistance(type.value, type.text, amount)
            is Type.ProfitType -> decreaseProfit(type.value, amount)
            is Type.PriceType -> decreasePrice(type.value, amount)
        }
    }

    /**
     * Formats raw input with numericFormat for the given decimals and sign rule. If the result
     * still has more than one dot, the edit is rejected and the previous text is kept unchanged.
     */
    private fun normalizeInput(input: String, currentText: String, digits: Int, allowSign: Boolean): String {
        val normalized = input.numericFormat(currentText, digits, allowSign)
        return if (normalized.containsMoreThanOneDot()) {
            currentText
        } else {
            normalized
        }
    }

    // Price
    private fun updatePrice(priceInput: String, currentText: String): TakeProfit {
        // Price takes no sign and at most digits decimals.
        val validatedInput = normalizeInput(priceInput, currentText, digits, allowSign = false)

        val price = validatedInput.convertToBigDecimalOrNull()
        // Text that does not parse keeps what was typed in the price field and resets value, error
        // and tooltips of every mode through mapTypes. This means no linked numbers from the
        // previous input stay on screen.
        if (price == null) {
            return mapTypes { type ->
                when (type) {
                    is Type.PriceType -> type.copy(text = validatedInput)
                    else -> type
                }
            }
        }

        // A non-zero limit order price wins as the base. Otherwise a buy's take profit is measured
        // from ask and a sell's from bid.
        val constPrice = limitOrderPrice.takeIf { it.isNotZero() }
            ?: when (orderSide) {
                OrderSide.Buy -> ask
                OrderSide.Sell -> bid
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

        // delta is positive when the price lies on the profitable side: above the base for a buy,
        // below it for a sell.
        val delta = when (orderSide) {
            OrderSide.Buy -> price - constPrice
            OrderSide.Sell -> constPrice - price
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        val (symbol, percent) = delta.calculatePercent(constPrice)
        // Example with digits 5 and pipPosition 4: distanceFactor is 10000, so a delta of 0.00250
        // gives a distance of 25.0 after rounding.
        val distance = (delta * distanceFactor).setScale(distanceMaxFraction, RoundingMode.HALF_UP)
        // Profit is delta times trade size times contract size, converted by currenciesInfo with
        // the two rates, and a null result counts as zero. Example: 0.00250 × 1 × 100000 = 250
        // before conversion, then rounded to profitFraction decimals.
        val profit = currenciesInfo.convert(delta * tradeSize * contractSize, currencyRate, currencyRateUsd).orZero()
            .setScale(profitFraction, RoundingMode.HALF_UP)
        // The price item keeps the typed text, while distance and profit get freshly formatted
        // texts. Each item's tooltips show the other two values and the percent move.
        return copy(
            types = types.map { item ->
                when (val type = item.data) {
                    is Type.PriceType -> item.copy(
                        data = type.copy(
                            value = price,
                            text = validatedInput,
                            error = price.getPriceError(),
                            tooltips = getPriceTooltips(profit, distance, percent, symbol)
                        )
                    )

                    is Type.DistanceType -> item.copy(
                        data = type.copy(
                            value = distance,
                            text = distance.toAmountFormat(trimZeros = false, maxFraction = distanceMaxFraction),
                            error = price.getDistanceError(distance),
                            tooltips = getDistanceTooltips(validatedInput, profit, percent, symbol)
                        )
                    )

                    is Type.ProfitType -> item.copy(
                        data = type.copy(
                            value = profit,
                            text = profit.toAmountFormat(trimZeros = false, maxFraction = profitFraction),
                            error = price.getProfitError(profit),
                            tooltips = getProfitTooltips(validatedInput, distance, percent, symbol)
                        )
                    )
                }
            }
        )
    }

    /**
     * With no price yet, the first step jumps to the nearest allowed price from calculatePrice
     * instead of stepping from zero. Otherwise it moves by amount × 10^-digits; for example,
     * 1.10050 stepped once at 5 digits becomes 1.10051. The result is formatted and passed to
     * update, so it is validated and linked exactly like typed input.
     */
    private fun increasePrice(value: BigDecimal, amount: Double): TakeProfit {
        return update(
            (if (value.isZero()) calculatePrice() else value + BigDecimal_ONE_TENTH.pow(digits) * amount.toBigDecimal())
                .toAmountFormat(trimZeros = false, maxFraction = digits)
        )
    }

    /**
     * Same as increasePrice but steps down. The zero case also starts at calculatePrice rather
     * than below it.
     */
    private fun decreasePrice(value: BigDecimal, amount: Double): TakeProfit {
        return update(
            (if (value.isZero()) calculatePrice() else value - BigDecimal_ONE_TENTH.pow(digits) * amount.toBigDecimal())
                .toAmountFormat(trimZeros = false, maxFraction = digits)
        )
    }

    // Distance
    private fun updateDistance(distanceInput: String, currentText: String): TakeProfit {
        // Distance may be signed and keeps up to distanceMaxFraction decimals.
        val validatedInput = normalizeInput(distanceInput, currentText, distanceMaxFraction, allowSign = true)
        val distance = validatedInput.convertToBigDecimalOrNull()
        // Unparsable distance text is kept and the data of every other mode is cleared, as in
        // updatePrice.
        if (distance == null) {
            return mapTypes { type ->
                when (type) {
                    is Type.DistanceType -> type.copy(text = validatedInput)
                    else -> type
                }
            }
        }

        val constPrice = limitOrderPrice.takeIf { it.isNotZero() }
            ?: when (orderSide) {
                OrderSide.Buy -> ask
                OrderSide.Sell -> bid
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

        // Turns the distance back into a price delta by dividing by distanceFactor, e.g. 25.0 /
        // 10000 = 0.0025.
        val delta = distance.safeDivide(distanceFactor)

        // The delta is added for a buy and subtracted for a sell, then the price is rounded to the
        // symbol's digits.
        val price = when (orderSide) {
            OrderSide.Buy -> constPrice + delta
            OrderSide.Sell -> constPrice - delta
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }.setScale(digits, RoundingMode.HALF_UP)
        val priceText = price.toAmountFormat(trimZeros = false, maxFraction = digits)

        // Percent and profit use the unrounded delta, not the rounded price.
        val (symbol, percent) = delta.calculatePercent(constPrice)
        val profit = currenciesInfo.convert(delta * tradeSize * contractSize, currencyRate, currencyRateUsd).orZero()
            .setScale(profitFraction, RoundingMode.HALF_UP)
        // Here the distance item keeps its typed text and the price item gets the formatted price.
        return copy(
            types = types.map { item ->
                when (val type = item.data) {
                    is Type.PriceType -> item.copy(
                        data = type.copy(
                            value = price,
                            text = priceText,
                            error = price.getPriceError(),
                            tooltips = getPriceTooltips(profit, distance, percent, symbol)
                        )
                    )

                    is Type.DistanceType -> item.copy(
                        data = type.copy(
                            value = distance,
                            text = validatedInput,
                            error = price.getDistanceError(distance),
                            tooltips = getDistanceTooltips(priceText, profit, percent, symbol)
                        )
                    )

                    is Type.ProfitType -> item.copy(
                        data = type.copy(
                            value = profit,
                            text = profit.toAmountFormat(trimZeros = false, maxFraction = profitFraction),
                            error = price.getProfitError(profit),
                            tooltips = getProfitTooltips(priceText, distance, percent, symbol)
                        )
                    )
                }
            }
        )
    }

    /**
     * The first step from an empty field starts at the minimum distance, while a typed zero is
     * stepped normally. Each step is amount × 10^-distanceMaxFraction, and trailing zeros are
     * trimmed before the text goes back through update.
     */
    private fun increaseDistance(value: BigDecimal, currentText: String, amount: Double): TakeProfit {
        return update(
            (if (value.isZero() && currentText.isEmpty()) calculateDistance() else value + BigDecimal_ONE_TENTH.pow(distanceMaxFraction) * amount.toBigDecimal())
                .toAmountFormat(trimZeros = true, maxFraction = distanceMaxFraction)
        )
    }

    /**
     * Downward twin of increaseDistance, with the same empty-field rule.
     */
    private fun decreaseDistance(value: BigDecimal, currentText: String, amount: Double): TakeProfit {
        return update(
            (if (value.isZero() && currentText.isEmpty()) calculateDistance() else value - BigDecimal_ONE_TENTH
                .pow(distanceMaxFraction) * amount.toBigDecimal())
                .toAmountFormat(trimZeros = true, maxFraction = distanceMaxFraction)
        )
    }

    // Profit
    private fun updateProfit(inputProfit: String, currentText: String): TakeProfit {
        // Profit may be signed and keeps profitFraction decimals, which create sets to 0 for a JPY
        // account currency and 2 otherwise.
        var validatedInput = normalizeInput(inputProfit, currentText, profitFraction, allowSign = true)

        val profit = validatedInput.convertToBigDecimalOrNull()
        // A positive profit is shown with an explicit plus sign. The value is parsed before the
        // prefix is added.
        if (profit?.isPositive().orFalse()) {
            validatedInput = "+$validatedInput"
        }

        val constPrice = limitOrderPrice.takeIf { it.isNotZero() }
            ?: when (orderSide) {
                OrderSide.Buy -> ask
                OrderSide.Sell -> bid
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }

        // Unparsable profit text is kept and the data of the other modes is cleared, as for price.
        if (profit == null) {
            return mapTypes { type ->
                when (type) {
                    is Type.ProfitType -> type.copy(text = validatedInput)
                    else -> type
                }
            }
        }

        // Runs the conversion backwards: deconvertDecimal turns the account-currency profit into a
        // raw amount, treated as zero when it comes back null.
        val cost = currenciesInfo.deconvertDecimal(profit, currencyRate, currencyRateUsd).orZero()
        // Dividing by trade size × contract size gives the price delta, e.g. 250 / (1 × 100000) =
        // 0.0025. With a zero trade size only the contract size is used, so the divisor is zero
        // only when contractSize is zero.
        val delta = cost.safeDivide(
            if (tradeSize.isZero()) contractSize else tradeSize * contractSize
        )
        val price = when (orderSide) {
            OrderSide.Buy -> constPrice + delta
            OrderSide.Sell -> constPrice - delta
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }.setScale(digits, RoundingMode.HALF_UP)
        val priceText = price.toAmountFormat(maxFraction = digits)

        // Distance is rounded to distanceMaxFraction here, while the price above is rounded to
        // digits.
        val distance = (delta * distanceFactor).setScale(distanceMaxFraction, RoundingMode.HALF_UP)
        val (symbol, percent) = delta.calculatePercent(constPrice)

        // The profit item keeps the typed text with its plus sign, and price and distance are
        // reformatted.
        return copy(
            types = types.map { item ->
                when (val type = item.data) {
                    is Type.PriceType -> item.copy(
                        data = type.copy(
                            value = price,
                            text = priceText,
                            error = price.getPriceError(),
                            tooltips = getPriceTooltips(profit, distance, percent, symbol)
                        )
                    )

                    is Type.DistanceType -> item.copy(
                        data = type.copy(
                            value = distance,
                            text = distance.toAmountFormat(trimZeros = false, maxFraction = distanceMaxFraction),
                            error = price.getDistanceError(distance),
                            tooltips = getDistanceTooltips(priceText, profit, percent, symbol)
                        )
                    )

                    is Type.ProfitType -> item.copy(
                        data = type.copy(
                            value = profit,
                            text = validatedInput,
                            error = price.getProfitError(profit),
                            tooltips = getProfitTooltips(priceText, distance, percent, symbol)
                        )
                    )
                }
            }
        )
    }

    /**
     * When profit is zero, the first step starts at the minimum profit from calculateProfit.
     * Otherwise it moves by amount × 10^-profitFraction: 0.01 per unit of amount with two
     * decimals, or 1 with none.
     */
    private fun increaseProfit(value: BigDecimal, amount: Double): TakeProfit {
        return update(
            (if (value.isZero()) calculateProfit() else value + BigDecimal_ONE_TENTH.pow(profitFraction) * amount.toBigDecimal())
                .toAmountFormat(trimZeros = true, maxFraction = profitFraction)
        )
    }

    /**
     * Downward twin of increaseProfit, with the same zero-value rule.
     */
    private fun decreaseProfit(value: BigDecimal, amount: Double): TakeProfit {
        return update(
            (if (value.isZero()) calculateProfit() else value - BigDecimal_ONE_TENTH.pow(profitFraction) * amount.toBigDecimal())
                .toAmountFormat(trimZeros = true, maxFraction = profitFraction)
        )
    }


    /**
     * Tooltips for the distance item: the price text, the signed profit in the account currency
     * and the signed percent. The sign prefix comes from the percent, and so from delta, and is
     * reused in front of the profit.
     */
    private fun getDistanceTooltips(price: String, profit: BigDecimal, percent: String, prefix: String): List<String> {
        val formattedProfit = profit.toAmountFormat(trimZeros = true, maxFraction = profitFraction)
        return listOf(
            "${texts.price.title} $price",
            "${texts.profit.title} $prefix$formattedProfit $accountCurrency",
            "$prefix$percent%"
        )
    }

    /**
     * Tooltips for the price item: the signed profit, the distance and the signed percent.
     */
    private fun getPriceTooltips(profit: BigDecimal, distance: BigDecimal, percent: String, prefix: String): List<String> {
        val formattedProfit = profit.toAmountFormat(trimZeros = true, maxFraction = profitFraction)
        val formattedDistance = distance.toAmountFormat(trimZeros = true, maxFraction = distanceMaxFraction)
        return listOf(
            "${texts.profit.title} $prefix$formattedProfit $accountCurrency",
            "${texts.distance.title} $formattedDistance",
            "$prefix$percent%"
        )
    }

    /**
     * Tooltips for the profit item: the price text, the distance and the signed percent. Only the
     * percent carries the prefix here.
     */
    private fun getProfitTooltips(inputPrice: String, inputDistance: BigDecimal, percent: String, prefix: String): List<String> {
        val distance = inputDistance.toAmountFormat(trimZeros = true, maxFraction = distanceMaxFraction)
        return listOf(
            "${texts.price.title} $inputPrice",
            "${texts.distance.title} $distance",
            "$prefix$percent%"
        )
    }

    /**
     * Zero or negative prices get negativeError before any side check. A buy must be at least
     * calculatePrice() and a sell at most it. Inside takeIf, this is still the price being checked
     * and it is the limit. An empty string means no error. Example: with bid 1.10000, ask 1.10020
     * and a stops level of 0.00030, a buy at 1.10025 gets minError followed by 1.10030.
     */
    private fun BigDecimal.getPriceError(): String {
        if (isZero() || this < BigDecimal.ZERO) return texts.price.negativeError
        return when (orderSide) {
            OrderSide.Buy -> calculatePrice().takeIf { this < it }
                ?.let { "${texts.price.minError} ${it.toAmountFormat(trimZeros = false, maxFraction = digits)}" }
                ?: String.EMPTY

            OrderSide.Sell -> calculatePrice().takeIf { this > it }
                ?.let { "${texts.price.maxError} ${it.toAmountFormat(trimZeros = false, maxFraction = digits)}" }
                ?: String.EMPTY
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Checks the distance against the minimum from calculateDistance first. Only when it passes is
     * the receiver, the derived price, checked with getPriceError, so a single message is
     * returned.
     */
    private fun BigDecimal.getDistanceError(distance: BigDecimal): String {
        val minDistance = calculateDistance()
        return if (distance < minDistance) {
            "${texts.distance.minError} ${minDistance.toAmountFormat(trimZeros = true, maxFraction = distanceMaxFraction)}"
        } else {
            getPriceError()
        }
    }

    /**
     * Same scheme as getDistanceError. The minimum is rounded to profitFraction first, so it is
     * compared at the same precision as the rounded profit.
     */
    private fun BigDecimal.getProfitError(profit: BigDecimal): String {
        val minProfit = calculateProfit().setScale(profitFraction, RoundingMode.HALF_UP)
        return if (profit < minProfit) {
            "${texts.profit.minError} ${minProfit.toAmountFormat(trimZeros = true, maxFraction = profitFraction)}"
        } else {
            getPriceError()
        }
    }

    // Returns the sign prefix and the formatted percentage of this delta relative to the base price
    private fun BigDecimal.calculatePercent(constPrice: BigDecimal): Pair<String, String> {
        // Example: a delta of 0.00250 on a base of 1.10020 is about 0.23 percent, returned as "+"
        // and that number formatted with two decimals. A zero delta also gets "+", and a negative
        // one gets an empty prefix.
        val percent = this.safeDivide(constPrice) * BigDecimal_HUNDRED
        return (if (percent >= BigDecimal.ZERO) "+" else "") to percent.toAmountFormat(trimZeros = false, maxFraction = 2)
    }

    /**
     * Computes the nearest allowed take-profit price. Without a limit price, a buy must reach bid
     * plus the stops level and a sell ask minus it, e.g. 1.10000 + 0.00030 = 1.10030. With a limit
     * price, the spread is subtracted from it for a buy and added for a sell before the stops
     * level is applied. create passes null, so instances it builds take the market branch.
     */
    private fun calculatePrice(): BigDecimal {
        return if (limitOrderPrice != null) {
            when (orderSide) {
                OrderSide.Buy -> limitOrderPrice - (ask - bid) + calculatedStopsLevel
                OrderSide.Sell -> limitOrderPrice + (ask - bid) - calculatedStopsLevel
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        } else {
            when (orderSide) {
                OrderSide.Buy -> bid + calculatedStopsLevel
                OrderSide.Sell -> ask - calculatedStopsLevel
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Computes the minimum distance: the gap between calculatePrice() and the base price on the
     * profitable side, scaled by distanceFactor. With the numbers above and a base of ask,
     * (1.10030 - 1.10020) × 10000 = 1.0.
     */
    private fun calculateDistance(): BigDecimal {
        return if (limitOrderPrice != null) {
            when (orderSide) {
                OrderSide.Buy -> (calculatePrice() - limitOrderPrice) * distanceFactor
                OrderSide.Sell -> (limitOrderPrice - calculatePrice()) * distanceFactor
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        } else {
            when (orderSide) {
                OrderSide.Buy -> (calculatePrice() - ask) * distanceFactor
                OrderSide.Sell -> (bid - calculatePrice()) * distanceFactor
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Computes the minimum profit: the minimum distance turned back into a price delta, times
     * trade size and contract size, then converted to the account currency, with a null conversion
     * giving zero. With the numbers above, 0.0001 × 1 × 100000 = 10 before conversion.
     */
    private fun calculateProfit(): BigDecimal {
        val diff = calculateDistance().safeDivide(distanceFactor)
        return currenciesInfo
            .convert(diff * tradeSize * contractSize, currencyRate, currencyRateUsd)
            .orZero()
    }

    /**
     * Resets value, text, error and tooltips of every mode to zero or empty, then applies
     * transform. The update paths use transform to put the unparsed text back into the edited mode
     * only. Selection flags on the items are left as they were.
     */
    private fun mapTypes(transform: (Type) -> Type): TakeProfit {
        return copy(
            types = types.map { selectableType ->
                when (val type = selectableType.data) {
                    is Type.DistanceType -> selectableType.copy(
                        data = type.copy(value = BigDecimal.ZERO, text = String.EMPTY, error = String.EMPTY, tooltips = emptyList()).let(transform)
                    )

                    is Type.ProfitType -> selectableType.copy(
                        data = type.copy(value = BigDecimal.ZERO, text = String.EMPTY, error = String.EMPTY, tooltips = emptyList()).let(transform)
                    )

                    is Type.PriceType -> selectableType.copy(
                        data = type.copy(value = BigDecimal.ZERO, text = String.EMPTY, error = String.EMPTY, tooltips = emptyList()).let(transform)
                    )
                }
            }
        )
    }

    /**
     * Common shape of the three modes. value is the parsed number, which is zero when unset, and
     * text is what the field shows. error is empty when there is no problem, and tooltips lists
     * the linked values.
     */
    sealed interface Type {
        val title: String
        val value: BigDecimal
        val text: String
        val error: String
        val tooltips: List<String>

        data class PriceType(
            override val title: String,
            override val value: BigDecimal,
            override val text: String,
            override val error: String,
            override val tooltips: List<String>
        ) : Type {
            // Prints Price instead of the class name. Equality and copy still come from the data
            // class.
            override fun toString(): String =
                "Price(title=$title, value=$value, text=$text, error=$error, tooltips=$tooltips)"
        }

        data class DistanceType(
            override val title: String,
            override val value: BigDecimal,
            override val text: String,
            override val error: String,
            override val tooltips: List<String>
        ) : Type {
            /**
             * Prints Distance instead of the class name.
             */
            override fun toString(): String =
                "Distance(title=$title, value=$value, text=$text, error=$error, tooltips=$tooltips)"
        }

        data class ProfitType(
            override val title: String,
            override val value: BigDecimal,
            override val text: String,
            override val error: String,
            override val tooltips: List<String>
        ) : Type {
            /**
             * Prints Profit instead of the class name.
             */
            override fun toString(): String =
                "Profit(title=$title, value=$value, text=$text, error=$error, tooltips=$tooltips)"
        }
    }

    /**
     * Holds the label and error prefixes per mode. Each error text is followed by a space and the
     * formatted limit when an error is built.
     */
    data class Texts(
        val price: Price,
        val distance: Distance,
        val profit: Profit
    ) {
        data class Price(
            val title: String,
            val negativeError: String,
            val minError: String,
            val maxError: String,
        )

        data class Distance(
            val title: String,
            val minError: String
        )

        data class Profit(
            val title: String,
            val minError: String
        )
    }

    companion object {
        /**
         * Builds the initial state: all three modes are empty, price is selected, and the items
         * are ordered price, profit, distance. stopsLevel is given in points and becomes a price
         * offset; with digits 5 and stopsLevel 30, 0.1^5 × 30 = 0.00030.
         */
        fun create(
            provider: ResourceProvider,
            currenciesInfo: CurrencyInfo,
            currencyRate: BigDecimal?,
            currencyRateUsd: BigDecimal?,
            accountCurrency: String,
            orderSide : OrderSide,
            quoteCurrency: String,
            digits: Int,
            contractSize: BigDecimal,
            pipPosition: Int,
            stopsLevel: Int,
            tradeSize: BigDecimal,
            bid: BigDecimal,
            ask: BigDecimal,
        ): TakeProfit {
            // distanceMaxFraction is the scale of 0.1^(digits - pipPosition), which is digits -
            // pipPosition for a 0.1 of scale 1. digits must not be below pipPosition, because
            // BigDecimal.pow rejects a negative exponent.
            return TakeProfit(
                types = listOf(
                    SelectableItem(
                        Type.PriceType(
                            provider.getString(Res.string.dealpad_price),
                            BigDecimal.ZERO,
                            String.EMPTY,
                            String.EMPTY,
                            emptyList()
                        ),
                        true
                    ),
                    SelectableItem(
                        Type.ProfitType(
                            provider.getString(Res.string.di_risk),
                            BigDecimal.ZERO,
                            String.EMPTY,
                            String.EMPTY,
                            emptyList()
                        ),
                        false
                    ),
                    SelectableItem(
                        Type.DistanceType(
                            provider.getString(Res.string.dealpad_distance),
                            BigDecimal.ZERO,
                            String.EMPTY,
                            String.EMPTY,
                            emptyList()
                        ),
                        false
                    ),
                ),
                accountCurrency = accountCurrency,
                quoteAsset = quoteCurrency,
                digits = digits,
                pipPosition = pipPosition,
                calculatedStopsLevel = BigDecimal_ONE_TENTH.pow(digits) * stopsLevel.toBigDecimal(),
                contractSize = contractSize,
                tradeSize = tradeSize,
                bid = bid,
                ask = ask,
                limitOrderPrice = null,
                distanceMaxFraction = BigDecimal_ONE_TENTH.pow(digits - pipPosition).scale(),
                distanceFactor = BigDecimal.TEN.pow(pipPosition),
                profitFraction = if (accountCurrency.isJPY()) 0 else 2,
                orderSide = orderSide,
                texts = Texts(
                    price = Texts.Price(
                        title = provider.getString(Res.string.dealpad_price),
                        negativeError = provider.getString(Res.string.dealpad_negative_price_error),
                        minError = provider.getString(Res.string.dealpad_min_price_error),
                        maxError = provider.getString(Res.string.dealpad_max_price_error),
                    ),
                    distance = Texts.Distance(
                        title = provider.getString(Res.string.dealpad_distance),
                        minError = provider.getString(Res.string.dealpad_min_distance_error),
                    ),
                    profit = Texts.Profit(
                        title = provider.getString(Res.string.di_risk),
                        minError = provider.getString(Res.string.di_min_risk_error),
                    )
                ),
                currenciesInfo = currenciesInfo,
                currencyRate = currencyRate,
                currencyRateUsd = currencyRateUsd,
            )
        }
    }
}
