/*
 * Closed set of parameters: two parcelable variants carry a trade group or symbol string, while
 * InviteFriend carries nothing.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface HomeParams {
    /**
     * Only these variants implement Parcelable, so InviteFriend cannot be written to a Parcel.
     */
    sealed interface GarsaRenParams: HomeParams, Parcelable {
        @Parcelize
        data class OpenTradeGroup(val tradeGroup: String) : GarsaRenParams

        @Parcelize
        data class OpenInstrument(val symbol: String) : GarsaRenParams
    }

    data object InviteFriend: HomeParams
}
