/*
 * Holds take-profit and stop-loss display text, plus flags showing whether each is set.
 */
package com.pelmemex.feature.trading.platform.history.presentation.models

import androidx.compose.runtime.Immutable

@Immutable
data class TPnSLUi(
    val takeProfit: String,
    val stopLoss: String,
    val hasTakeProfit: Boolean,
    val hasStopLoss: Boolean,
)
