/*
 * Stateless singleton that mirrors DeselectInstrumentReducer. It ignores the current selection
 * value, so applying it repeatedly gives an equal state, and callers can dispatch it without
 * checking whether the instrument is already selected.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import appbar.AppBarUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.ViewState

/**
 * Sets the selection state of the instrument in the AppBar
 * to indicate that the instrument is currently **selected**.
 *
 * The modification is applied immutably by creating a copy of the existing
 * [ViewState] with an updated [AppBarUi.FavoriteState.SELECTED] favourite state.
 */
internal object SelectInstrumentReducer : (ViewState) -> ViewState {
    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(instrumentDetailsState = viewState.instrumentDetailsState.copy(favoriteState = AppBarUi.FavoriteState.SELECTED))
    }
}
