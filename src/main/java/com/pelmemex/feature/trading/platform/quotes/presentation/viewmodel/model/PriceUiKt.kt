/*
 * Classifies a new price against this one: higher is Positive, lower Negative, equal None.
 */
@file:JvmName("PriceUiKt")

package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import java.math.BigDecimal

fun PriceUi.getTypeByNewValue(value: BigDecimal): PriceUi.Type =
    (value - this.value).let {
        when {
            it > BigDecimal.ZERO -> PriceUi.Type.Positive
            it < BigDecimal.ZERO -> PriceUi.Type.Negative
            else -> PriceUi.Type.None
        }
    }
