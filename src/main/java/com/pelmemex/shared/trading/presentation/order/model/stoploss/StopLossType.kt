/*
 * Models three ways to enter a stop loss: an absolute price, a distance, and a money amount. Each
 * is an immutable value holding the raw text, the parsed value, an error and display data. Every
 * method returns a rebuilt copy: update parses typed text, decrease and increase step the value,
 * and validate checks it against a bound the caller supplies. Only validate writes error, so it
 * must run after any change to the value before isValid is trusted.
 */
package com.pelmemex.shared.trading.presentation.order.model.stoploss

import formatter.InputFormatter
import app.uikit.button.OrderSide
import app.util3.EMPTY
import app.util3.BigDecimal_ONE_TENTH as bigDecimal_ONE_TENTH
import utils.isPositive
import app.util3.isZero
import utils.toAmountFormat
import app.util3.toBigDecimalOrZero

import java.math.BigDecimal

sealed interface StopLossType {
    val title: String
    val value: BigDecimal
    val text: String
    val error: String
    val tooltip: String
    val tooltips: List<String>
    val digits: Int

    fun update(text: String): StopLossType
    fun decrease(threshold: BigDecimal, factor: Double): StopLossType
    fun increase(threshold: BigDecimal, factor: Double): StopLossType
    fun validate(edgeValue: BigDecimal): StopLossType
    /**
     * True exactly when error is empty, which every variant's validate sets on success.
     */
    fun isValid(): Boolean = error.isEmpty()

    data class Price(
        override val title: String,
        override val value: BigDecimal,
        override val text: String,
        override val error: String,
        override val tooltips: List<String>,
        override val digits: Int,

        private val orderSide: OrderSide,
        private val negativeErrorText: String,
        private val minErrorText: String,
        private val maxErrorText: String,
    ) : StopLossType {
        // Price alone passes distance = false to InputFormatter. Value and text both come from the
        // same formatted string, so they stay consistent.
        override fun update(text: String): StopLossType = InputFormatter.format(
            input = text,
            oldValue = this.text,
            digits = digits,
            distance = false
        ).let { formattedValue ->
            copy(
                value = formattedValue.toBigDecimalOrZero(),
                text = formattedValue
            )
        }

        // A zero price counts as unset, so the first step jumps straight to threshold. Otherwise
        // the step is 0.1^digits times factor; with digits 5 and factor 10 that subtracts 0.0001.
        // Text is rebuilt from the same expression.
        override fun decrease(threshold: BigDecimal, factor: Double): StopLossType = copy(
            value = if (value.isZero()) threshold else value - bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal(),
            text = (if (value.isZero()) threshold else value - bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal()).toAmountFormat(false, digits = digits)
        )

        // Mirrors decrease but adds the step; with digits 2 and factor 1, 1.25 becomes 1.26.
        override fun increase(threshold: BigDecimal, factor: Double): StopLossType = copy(
            value = if (value.isZero()) threshold else value + bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal(),
            text = (if (value.isZero()) threshold else value + bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal()).toAmountFormat(false, digits = digits)
        )

        override fun validate(edgeValue: BigDecimal): StopLossType = when {
            // Zero and negative prices get negativeErrorText for either side, before any edge
            // check runs.
            value.isZero() || value < BigDecimal.ZERO -> copy(error = negativeErrorText)
            else -> copy(error = when (orderSide) {
                OrderSide.Buy -> if (value > edgeValue) maxErrorText + " " + edgeValue.toAmountFormat(false, digits = digits) else String.EMPTY
                OrderSide.Sell -> if (value < edgeValue) minErrorText + " " + edgeValue.toAmountFormat(false, digits = digits) else String.EMPTY
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            })
        }

        override val tooltip: String
            get() = value.toAmountFormat(false, digits = digits)
    }

    data class Distance(
        override val title: String,
        override val value: BigDecimal,
        override val text: String,
        override val error: String,
        override val tooltips: List<String>,
        override val digits: Int,

        private val minErrorText: String
    ) : StopLossType {
        override fun update(text: String): StopLossType = InputFormatter.format(
            input = text,
            oldValue = this.text,
            digits = digits,
            distance = true
        ).let { formattedValue ->
            copy(
                value = formattedValue.toBigDecimalOrZero(),
                text = formattedValue
            )
        }

        /**
         * Distance treats the field as unset only when value is zero and text is empty. A typed
         * "0" therefore steps from zero rather than jumping to threshold.
         */
        override fun decrease(threshold: BigDecimal, factor: Double): StopLossType = copy(
            value = if (!value.isZero() || text.isNotEmpty()) value - bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold,
            text = (if (!value.isZero() || text.isNotEmpty()) value - bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold).toAmountFormat(false, digits = digits)
        )

        override fun increase(threshold: BigDecimal, factor: Double): StopLossType = copy(
            value = if (!value.isZero() || text.isNotEmpty()) value + bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold,
            text = (if (!value.isZero() || text.isNotEmpty()) value + bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold).toAmountFormat(false, digits = digits)
        )

        /**
         * Only a lower bound applies here: a value strictly below edgeValue fails.
         */
        override fun validate(edgeValue: BigDecimal): StopLossType = copy(
            error = if (value < edgeValue) minErrorText + " " + edgeValue.toAmountFormat(true, digits = digits) else String.EMPTY
        )

        /**
         * Unlike Price, the tooltip prefixes the title and formats with the true flag.
         */
        override val tooltip: String
            get() = "$title ${value.toAmountFormat(true, digits = digits)}"
    }


    data class Loss(
        override val title: String,
        override val value: BigDecimal,
        override val text: String,
        override val error: String,
        override val tooltips: List<String>,
        override val digits: Int,

        private val accountCurrency: String,
        private val maxErrorText: String,
    ) : StopLossType {
        /**
         * Loss input is formatted as a distance, then given an explicit plus sign when positive.
         */
        override fun update(text: String): StopLossType = InputFormatter.format(
            input = text,
            oldValue = this.text,
            digits = digits,
            distance = true
        ).let { formattedValue ->
            // Positive amounts are shown with an explicit plus sign
            val signedText = if (formattedValue.toBigDecimalOrZero().isPositive) "+$formattedValue" else formattedValue
            // Value is parsed from signedText, so it is derived from the same string that is
            // shown.
            copy(
                value = signedText.toBigDecimalOrZero(),
                text = signedText
            )
        }

        /**
         * Steps like Distance. Text here comes from toAmountFormat alone, so the plus sign that
         * update adds is not applied.
         */
        override fun decrease(threshold: BigDecimal, factor: Double): StopLossType = copy(
            value = if (!value.isZero() || text.isNotEmpty()) value - bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold,
            text = (if (!value.isZero() || text.isNotEmpty()) value - bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold).toAmountFormat(false, digits = digits)
        )

        override fun increase(threshold: BigDecimal, factor: Double): StopLossType = copy(
            value = if (!value.isZero() || text.isNotEmpty()) value + bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold,
            text = (if (!value.isZero() || text.isNotEmpty()) value + bigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal() else threshold).toAmountFormat(false, digits = digits)
        )

        /**
         * Only an upper bound applies: a value above edgeValue fails, and an equal value passes.
         */
        override fun validate(edgeValue: BigDecimal): StopLossType = copy(
            error = if (value > edgeValue) maxErrorText + " " + edgeValue.toAmountFormat(true, digits = digits) else String.EMPTY
        )

        /**
         * Zero and positive amounts get a "+" prefix, and the account currency follows the number.
         */
        override val tooltip: String
            get() = "$title ${if (value >= BigDecimal.ZERO) "+" else ""}${
                value.toAmountFormat(true, digits = digits)
            } $accountCurrency"
    }
}
