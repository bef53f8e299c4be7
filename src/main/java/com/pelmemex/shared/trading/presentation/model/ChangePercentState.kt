/*
 * Preformatted change-percent text tagged by sign, so the UI can style it without parsing the
 * string.
 */
package com.pelmemex.shared.trading.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ChangePercentState {
    val text: String

    data class Positive(override val text: String) : ChangePercentState
    data class Negative(override val text: String) : ChangePercentState
}
