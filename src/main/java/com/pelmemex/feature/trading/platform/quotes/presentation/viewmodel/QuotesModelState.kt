/*
 * Immutable model state for the quotes screen. It holds funding details, trading settings, open
 * positions grouped by key, and the group list with its selection. Changes go through copy, as
 * SettingsUpdater does for settings.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState

internal data class QuotesModelState(
    val fundDetails: FundDetails? = null,
    val tradingSettings: TradingSettings? = null,
    val positionDataMap: Map<String, List<PositionData>> = linkedMapOf(),
    val groupsContent: GroupsState.Content = GroupsState.Content(
        emptyList(),
        -1,
    ),
) : Component.ModelState {
    /**
     * Computed from groupsContent on every read, so copy and equals never treat it as a separate
     * property.
     */
    val selectedGroup: GroupsState.Content.Group
        get() = groupsContent.selectedGroup

    /**
     * Lists only the four constructor properties; selectedGroup is left out.
     */
    override fun toString(): String =
        "ModelState(fundDetails=$fundDetails, tradingSettings=$tradingSettings, " +
            "positionDataMap=$positionDataMap, groupsContent=$groupsContent)"

    data class FundDetails(
        val showFundPopup: Boolean,
        val fundingEnabled: Boolean,
        val isTransferringAvailable: Boolean,
        val hasPoa: Boolean,
        val profile: Profile,
    )
}
