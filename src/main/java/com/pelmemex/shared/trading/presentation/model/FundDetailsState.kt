/*
 * Either hides fund details entirely or shows them with separate flags for funding and transfer.
 */
package com.pelmemex.shared.trading.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FundDetailsState {
    data object Hidden : FundDetailsState

    data class Visible(val fundingEnabled: Boolean, val transferVisible: Boolean) :
        FundDetailsState
}
