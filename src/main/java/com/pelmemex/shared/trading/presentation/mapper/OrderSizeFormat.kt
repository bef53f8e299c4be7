/*
 * Closed set of order-size formats: lots using resource text, units carrying a contract size and
 * unit label, or bare lots.
 */
package com.pelmemex.shared.trading.presentation.mapper

import com.pelmemex.core.common.provider.ResourceProvider
import java.math.BigDecimal

internal sealed interface OrderSizeFormat {
    data class Lots(val resourceProvider: ResourceProvider) : OrderSizeFormat
    data class Units(val contractSize: BigDecimal, val unitOfMeasure: String) : OrderSizeFormat
    data object LotsValue : OrderSizeFormat
}
