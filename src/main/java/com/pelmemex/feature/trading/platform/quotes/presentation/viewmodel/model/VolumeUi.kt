/*
 * Holds the immutable state of an order volume field: the entered text, a label resource, a
 * converted trade-size text, margin texts, flags for enabling order creation and buy/sell, and a
 * validation result that carries a message.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.resources2.ResourceIds
import app.util3.EMPTY

@Immutable
data class VolumeUi(
    val value: String,
    @StringRes val labelResId: Int,
    val tradeSize: String,
    val requiredMargin: String,
    val freeMargin: String,
    val isMarginEnough: Boolean,
    val isCreateOrderEnabled: Boolean,
    val isBuySellEnabled: Boolean,
    val validation: Validation
) {
    /**
     * Outcome of checking the entered volume; each variant only carries the text to show with it.
     */
    interface Validation {
        val message: String

        /**
         * The variant used for an accepted value; its message defaults to empty.
         */
        data class Regular(override val message: String = String.EMPTY) : Validation
        data class TooBig(override val message: String) : Validation
        data class TooSmall(override val message: String) : Validation
        data class InvalidStepSize(override val message: String) : Validation
    }

    companion object {
        /**
         * Fixed sample state with an accepted value, all flags on and a Regular validation.
         */
        val mock = VolumeUi(
            value = "0.01",
            labelResId = ResourceIds.unitsLabel,
            tradeSize = "1,000 EUR",
            requiredMargin = "1,000 USD",
            freeMargin = "10,000 USD",
            isMarginEnough = true,
            isCreateOrderEnabled = true,
            isBuySellEnabled = true,
            validation = Validation.Regular()
        )
    }
}
