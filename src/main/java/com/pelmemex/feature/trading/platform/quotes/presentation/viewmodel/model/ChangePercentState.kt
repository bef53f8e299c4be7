/*
 * Models a percent-change label as display text plus a Positive, Negative or Neutral variant, so
 * the UI can choose styling by type.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ChangePercentState {
    val text: String

    data class Positive(override val text: String) : ChangePercentState
    data class Negative(override val text: String) : ChangePercentState
    data class Neutral(override val text: String) : ChangePercentState
}
