/*
 * Stateless reducer that marks the app bar instrument as not selected, the counterpart of
 * SelectInstrumentReducer. Only the favourite state changes, and applying it to an already deselected
 * state returns an equal state.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import appbar.AppBarUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.ViewState

internal object DeselectInstrumentReducer : (ViewState) -> ViewState {
    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(instrumentDetailsState = viewState.instrumentDetailsState.copy(favoriteState = AppBarUi.FavoriteState.UNSELECTED))
    }
}
