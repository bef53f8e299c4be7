/*
 * Forwards an instrument only to a Visible panel showing the same instrument name.
 */
@file:JvmName("OrderDetailsStateKt")

package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

fun OrderDetailsState.update(instrumentUi: InstrumentUi) {
    if (this !is OrderDetailsState.Visible) return
    if (this.instrumentUi.value.name != instrumentUi.name) return

    // The smart cast resolves this to the Visible member, not a recursive call.
    update(instrumentUi)
}
