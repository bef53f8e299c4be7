/*
 * Describes which trading icon to draw: a single image URL, a pair of URLs, or no icon at all.
 */
package com.pelmemex.feature.trading.core.presentation.ui

import androidx.compose.runtime.Immutable

@Immutable
sealed interface TradingIconState {
    data class Single(
        val url: String,
    ) : TradingIconState

    data class Double(
        val firstUrl: String,
        val secondUrl: String,
    ) : TradingIconState

    data object None : TradingIconState
}
