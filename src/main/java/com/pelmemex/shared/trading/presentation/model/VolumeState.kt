/*
 * Holds the volume-input state, with the entered value, trade size and margins already formatted
 * as display strings. Flags gate margin sufficiency, order creation and buy/sell, and the
 * validation outcome travels alongside with its message.
 */
package com.pelmemex.shared.trading.presentation.model

import app.util3.EMPTY

data class VolumeState(
    val value: String,
    val label: String,
    val tradeSize: String,
    val requiredMargin: String,
    val freeMargin: String,
    val isMarginEnough: Boolean,
    val isCreateOrderEnabled: Boolean,
    val isBuySellEnabled: Boolean,
    val validation: Validation
) {
    /**
     * Validation result for the entered volume. Only Regular defaults its message to empty, and
     * every other case must be given text.
     */
    sealed interface Validation {
        val message: String
        data class Regular(override val message: String = String.EMPTY) : Validation
        data class TooBig(override val message: String) : Validation
        data class TooSmall(override val message: String) : Validation
        data class InvalidStepSize(override val message: String) : Validation
    }

    companion object {

        /**
         * Blank baseline with every flag false, so a screen built from it enables no action.
         */
        private val EMPTY: VolumeState = VolumeState(
            value = String.EMPTY,
            label = "label",
            tradeSize = String.EMPTY,
            requiredMargin = String.EMPTY,
            freeMargin = String.EMPTY,
            isMarginEnough = false,
            isBuySellEnabled = false,
            isCreateOrderEnabled = false,
            validation = Validation.Regular()
        )

        /**
         * Filled sample with every flag true and a Regular validation carrying no message.
         */
        val mock: VolumeState = VolumeState(
            value = "0.01",
            label = "label",
            tradeSize = "1,000 EUR",
            requiredMargin = "1,000 USD",
            freeMargin = "10,000 USD",
            isMarginEnough = true,
            isBuySellEnabled = true,
            isCreateOrderEnabled = true,
            validation = Validation.Regular()
        )
    }
}
