/*
 * Lists the ways a deal can enter the book: opening, closing, or neither.
 */
package com.pelmemex.feature.trading.platform.history.domain.model

enum class DealEntryType {
    OpeningIn, ClosingOut, None
}
