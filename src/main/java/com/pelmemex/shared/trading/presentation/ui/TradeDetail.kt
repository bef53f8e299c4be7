/*
 * Describes one displayed trade value, which is either plain text, a formatted price, or a "none"
 * case that still carries display text.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.runtime.Immutable
import app.components.PriceTextUi

@Immutable
sealed interface TradeDetail {
    data class TextTradeDetail(val text: String) : TradeDetail {
        override fun toString(): String {
            return "Text(text=$text)"
        }
    }

    data class PriceTradeDetail(val priceText: PriceTextUi) : TradeDetail {
        override fun toString(): String {
            return "Price(priceText=$priceText)"
        }
    }

    /**
     * Even the "none" case holds text, so a placeholder string can still be shown.
     */
    data class NoneTradeDetail(val text: String) : TradeDetail {
        override fun toString(): String {
            return "None(text=$text)"
        }
    }
}
