/*
 * Pairs a formatted price with its value and its move direction.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class PriceUi(
    val text: String,
    val value: BigDecimal,
    val type: Type,
) {
    enum class Type {
        None,
        Positive,
        Negative,
    }
}
