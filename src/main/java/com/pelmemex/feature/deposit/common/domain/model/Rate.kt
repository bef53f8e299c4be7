/*
 * A rate from one string code to another, stored as BigDecimal so its decimal digits are kept
 * exactly.
 */
package com.pelmemex.feature.deposit.common.domain.model

import java.math.BigDecimal

data class Rate(
    val from: String,
    val to: String,
    val value: BigDecimal,
)
