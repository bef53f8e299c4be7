/*
 * Models the order details panel as either Hidden or Visible for one order side with a trade size
 * title. Visible keeps its instrument in its own StateFlow, so collectors see updates without the
 * state object being replaced.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.uikit.button.OrderSide
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Immutable
sealed interface OrderDetailsState {
    data class Visible(
        val orderSide: OrderSide,
        private val initialInstrument: InstrumentUi,
        @StringRes val tradeSizeTitleRes: Int,
    ) : OrderDetailsState {

        /**
         * The flow is not a constructor property, so it is left out of equals, and copy() starts a
         * fresh flow from initialInstrument.
         */
        private val _instrumentUi: MutableStateFlow<InstrumentUi> = MutableStateFlow(initialInstrument)
        val instrumentUi: StateFlow<InstrumentUi> = _instrumentUi.asStateFlow()

        fun update(instrumentUi: InstrumentUi) {
            _instrumentUi.update { instrumentUi }
        }
    }

    data object Hidden : OrderDetailsState
}
