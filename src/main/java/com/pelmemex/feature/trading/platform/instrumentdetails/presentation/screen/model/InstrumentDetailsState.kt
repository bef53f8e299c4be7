/*
 * Models the instrument details screen as either loading or showing content. Both states carry an
 * app bar, and both can rebuild themselves with a new favorite flag.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model

import appbar.AppBarUi

sealed interface InstrumentDetailsState {
    val appBarUi: AppBarUi

    /**
     * Returns a new state of the same variant in which only the app bar's favorite state is
     * replaced. All other fields carry over unchanged.
     */
    fun copy(favoriteState: AppBarUi.FavoriteState): InstrumentDetailsState

    data class Loading(
        override val appBarUi: AppBarUi,
    ) : InstrumentDetailsState {
        override fun copy(favoriteState: AppBarUi.FavoriteState): InstrumentDetailsState {
            return Loading(appBarUi.copy(favoriteState = favoriteState))
        }
    }

    data class Content(
        override val appBarUi: AppBarUi,
        val instrumentDetailsUi: InstrumentDetailsUi,
    ) : InstrumentDetailsState {
        /**
         * Keeps the existing details object and rebuilds only the app bar.
         */
        override fun copy(favoriteState: AppBarUi.FavoriteState): InstrumentDetailsState {
            return Content(appBarUi.copy(favoriteState = favoriteState), instrumentDetailsUi)
        }
    }
}
