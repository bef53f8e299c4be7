/*
 * Describes fund details as either Hidden or Visible, where Visible carries two independent
 * funding and transfer flags.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FundDetailsState {
    data object Hidden : FundDetailsState
    data class Visible(
        val fundingEnabled: Boolean,
        val transferVisible: Boolean
    ) : FundDetailsState
}
