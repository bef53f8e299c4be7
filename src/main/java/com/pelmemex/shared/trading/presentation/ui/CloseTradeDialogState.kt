/*
 * Represents whether the close-trade dialog is shown and, when shown, the preformatted position
 * values it displays.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.runtime.Immutable
import app.components.PriceTextUi

@Immutable
sealed interface CloseTradeDialogState {
    data object HiddenCloseTradeDialogState : CloseTradeDialogState {
        override fun toString(): String {
            return "Hidden"
        }
    }

    data class VisibleCloseTradeDialogState(
        val positionId: String,
        val orderSize: String,
        val currentPrice: String,
        val profit: PriceTextUi,
    ) : CloseTradeDialogState {
        /**
         * The output starts with "Visible" rather than the class name.
         */
        override fun toString(): String {
            return "Visible(positionId=$positionId, orderSize=$orderSize, currentPrice=$currentPrice, profit=$profit)"
        }
    }
}
