/*
 * The domain side of the instrument details screen's state (InstrumentDetailsViewModel): the
 * instrument's name and loaded details, the account, settings and status it trades under, this
 * symbol's positions and orders, and which rows are swiped, expanded or shown in detail. Fields
 * that the view model's start-up model leaves out begin empty, unswiped and collapsed.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import app.bidask.OpenHighLow
import app.instrument.InstrumentDetails
import app.trading3.Account
import app.util3.EMPTY
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod
import com.pelmemex.shared.trading.domain.model.TradingStatus

data class InstrumentDetailsModel(
    val instrumentName: String,
    val appLanguageCode: String,
    val edgeAccount: Account?,
    val sortingMethod: SortingMethod,
    val positionDataList: List<PositionData>,
    val orderDataList: List<OrderData>,
    val positionDetails: PositionDetails?,
    val instrumentDetails: InstrumentDetails? = null,
    val tradingSettings: TradingSettings = TradingSettings.default(String.EMPTY),
    val tradingStatus: TradingStatus? = null,
    val fundDetails: FundDetails? = null,
    val openHighLow: OpenHighLow? = null,
    val swipedOpenTradeItemKey: String = String.EMPTY,
    val swipedPendingOrderItemKey: String = String.EMPTY,
    val isPositionExpanded: Boolean = false,
) : Component.ModelState {

    /** The position whose details sheet is open. */
    data class PositionDetails(val positionId: Long)

    /** Whether a trade must first show the fund sheet, and what that sheet offers. */
    data class FundDetails(
        val showFundPopup: Boolean,
        val fundingEnabled: Boolean,
        val isTransferringAvailable: Boolean,
        val hasPoa: Boolean,
        val userProfile: Profile?,
    )
}
