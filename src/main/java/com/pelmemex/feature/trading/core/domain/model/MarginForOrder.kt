/*
 * Holds an order's required margin together with free margin, both as BigDecimal.
 */
package com.pelmemex.feature.trading.core.domain.model

import java.math.BigDecimal

data class MarginForOrder(val requiredMargin: BigDecimal, val freeMargin: BigDecimal)
