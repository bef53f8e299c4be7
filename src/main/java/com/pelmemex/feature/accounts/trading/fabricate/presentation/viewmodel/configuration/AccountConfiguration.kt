/*
 * Groups the contracts for a component that picks a platform and a partnership. ModelState keeps
 * domain partnerships and the selected keys as strings. ViewState keeps ready-to-render UI models,
 * including whether the partnership bottom sheet is shown. Event and Action are the component's
 * two message types.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration

import androidx.compose.runtime.Immutable
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import kotlinx.collections.immutable.ImmutableList
import app.selection.Selectable

interface AccountConfiguration {

    /**
     * Both selections are nullable, so any code that reads them must handle the case where nothing
     * is set.
     */
    data class ModelState(
        val partnershipList: List<TradingAccount.Partnership>,
        val selectedPartnershipNumber: String?,
        val selectedPlatformKey: String?
    ) : Component.ModelState

    sealed interface Event : Component.Event {
        data class ChangeSelectedPlatform(val platformKey: String) : Event
        data class ChangeSelectedPartnership(val partnershipNumber: String?) : Event
    }

    sealed interface Action : Component.Action {
        data class SelectPartnership(val partnershipNumber: String?) : Action
        data class GarsaRenClick(val platformKey: String) : Action
        data object PartnershipClick : Action
        /**
         * Sends the default partnership alongside the list. Nothing in this type requires the
         * default to appear in that list.
         */
        data class SetPartnershipList(
            val partnershipList: List<TradingAccount.Partnership>,
            val defaultPartnership: TradingAccount.Partnership
        ) : Action

        data object HidePartnershipBottomSheet : Action
    }

    data class ViewState(
        val selectedPartnership: PartnershipUi?,
        val garsaRenList: ImmutableList<GarsaRenUi>,
        val partnershipBottomSheet: PartnershipBottomSheet
    ) : Component.ViewState

    /**
     * key is a String, the same type that GarsaRenClick and ChangeSelectedPlatform carry as
     * platformKey.
     */
    data class GarsaRenUi(
        val key: String,
        val title: String,
        val hint: String,
        val description: String,
        val isSelected: Boolean,
        val isRecommended: Boolean
    )

    data class PartnershipUi(val number: String?, val title: String)

    @Immutable
    sealed interface PartnershipBottomSheet {
        data object Hidden : PartnershipBottomSheet
        data class Shown(val partnershipList: ImmutableList<Selectable<PartnershipUi>>) :
            PartnershipBottomSheet
    }
}
