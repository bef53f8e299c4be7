/*
 * Runs a trading-account configuration screen where the user picks a partnership and then one of
 * its trading platforms. Actions enter through reduce, which hands each one to a private handler.
 * The handler updates the model (the stored partnership list, the selected partnership number and
 * the selected platform key) with setModel, and the view state with setView, using copy-based
 * extension helpers. Selection changes are also sent out as events, and a platform change sends an
 * analytics event. Until SetPartnershipList stores a list, SelectPartnership finds no match and
 * returns, and the partnership sheet has no options.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration

import analytics.PlatformSettingsApplyEvent
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount.Partnership
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration.Action
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration.ModelState as Model
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration.ViewState
import analytics.events2.paramsOf
import analytics.sendEvent
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.account.ui.toPartnershipUi
import app.account.ui.toPlatformUi
import app.selection.Selectable

/**
 * Starts with an empty partnership list, nothing selected and the sheet hidden, as built by the
 * companion factories. resourceProvider is passed to every UI mapper call.
 */
internal class AccountConfigurationViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : ComponentBase<AccountConfiguration.Action, AccountConfiguration.ModelState, AccountConfiguration.ViewState>(
        { initialModel() },
        { initialViewState() },
    ) {
        override fun onInit() {
            // nothing to do
        }

        override suspend fun reduce(
            action: AccountConfiguration.Action,
            model: AccountConfiguration.ModelState,
            viewState: AccountConfiguration.ViewState,
        ) {
            when (action) {
                Action.PartnershipClick -> showPartnershipSheet()
                is Action.GarsaRenClick -> selectPlatform(
                    platformKey = action.platformKey,
                )
                is Action.SetPartnershipList ->
                    updatePartnershipList(
                        action.partnershipList,
                        action.defaultPartnership,
                    )
                Action.HidePartnershipBottomSheet -> dismissPartnershipSheet()
                is Action.SelectPartnership -> selectPartnership(
                    partnershipNumber = action.partnershipNumber,
                )
            }
        }

        private fun selectPartnership(partnershipNumber: String?) {
            // Choosing the partnership that is already selected only closes the sheet, with no
            // event and no platform reset. This includes null matching an unset selection.
            if (partnershipNumber == currentModel.selectedPartnershipNumber) {
                setView { hidePartnershipSheetView() }
                return
            }

            // Only Presented entries can match. A null number or a number with no match ends the
            // handler with the sheet still open and nothing changed.
            val partnership =
                currentModel.partnershipList.firstOrNull {
                    it is Partnership.Presented && it.number == partnershipNumber
                }
                    ?: return

            // The model resets the platform key to the partnership's first platform, and the view
            // marks index 0 as selected, so the two stay in step.
            setModel { withSelectedPartnership(partnershipNumber, partnership) }
            setView { presentPartnershipDetails(partnership) }
            event(AccountConfiguration.Event.ChangeSelectedPartnership(partnershipNumber))
        }

        private fun selectPlatform(platformKey: String) {
            // Tapping the platform that is already selected does nothing, which avoids a duplicate
            // analytics call and event.
            if (platformKey == currentModel.selectedPlatformKey) return
            // Sends an analytics event with the chosen platform key under the "Trading platform"
            // parameter before the state changes.
            PlatformSettingsApplyEvent().sendEvent(paramsOf("Trading platform" to platformKey))
            setModel { withSelectedPlatform(platformKey) }
            setView { markSelectedPlatform(platformKey) }
            event(AccountConfiguration.Event.ChangeSelectedPlatform(platformKey))
        }

        private fun showPartnershipSheet() {
            setView { buildPartnershipSheet() }
        }

        private fun dismissPartnershipSheet() {
            setView { hidePartnershipSheetView() }
        }

        // Examples: two or more partnerships give the default as the selection. A single
        // Presented, non-priority default gives the default. A single priority default, or a
        // single non-Presented default, gives null.
        private fun updatePartnershipList(list: List<Partnership>, partnership: Partnership) {
            // A single partnership is shown only when it is presented and not a priority one
            val selectedPartnership =
                if (list.size > 1 || (partnership is Partnership.Presented && !partnership.isPriority)) {
                    partnership
                } else {
                    null
                }

            // The platform key and platform list always come from the default partnership, even
            // when no partnership is selected.
            setModel { withPartnershipList(list, selectedPartnership, partnership) }
            setView { updatePlatformView(selectedPartnership, partnership) }
        }

        companion object {
            private fun initialModel(): Model =
                Model(
                    partnershipList = emptyList(),
                    selectedPartnershipNumber = null,
                    selectedPlatformKey = null,
                )

            private fun initialViewState(): ViewState =
                ViewState(
                    selectedPartnership = null,
                    garsaRenList = persistentListOf(),
                    partnershipBottomSheet = AccountConfiguration.PartnershipBottomSheet.Hidden,
                )
        }

            private fun Model.withSelectedPartnership(
                partnershipNumber: String?,
                partnership: Partnership,
            ): Model {
                // first() throws when the partnership has no platforms, so every selectable
                // partnership needs at least one.
                return copy(
                    selectedPartnershipNumber = partnershipNumber,
                    selectedPlatformKey = partnership.platformList.first().key,
                )
            }

            // Rebuilds the platform list for the new partnership with the first entry selected,
            // and closes the sheet in the same update.
            private fun AccountConfiguration.ViewState.presentPartnershipDetails(partnership: Partnership): AccountConfiguration.ViewState {
                return copy(
                    selectedPartnership = toPartnershipUi(partnership, resourceProvider),
                    garsaRenList =
                        partnership.platformList
                            .mapIndexed { index, platform ->
                                toPlatformUi(platform, resourceProvider, index == 0)
                            }.toImmutableList(),
                    partnershipBottomSheet = AccountConfiguration.PartnershipBottomSheet.Hidden,
                )
            }

            private fun Model.withSelectedPlatform(platformKey: String): Model {
                return copy(selectedPlatformKey = platformKey)
            }

            // Only the isSelected flags change, and at most the entries whose key equals
            // platformKey end up selected. The list order and contents stay as they are.
            private fun AccountConfiguration.ViewState.markSelectedPlatform(platformKey: String): AccountConfiguration.ViewState {
                return copy(
                    garsaRenList =
                        garsaRenList
                            .map { platform ->
                                platform.copy(isSelected = platform.key == platformKey)
                            }.toImmutableList(),
                )
            }

            // Options come from currentModel rather than from this view state. An entry is marked
            // selected when its Presented number equals the stored number. A non-Presented entry
            // has a null number, so it shows as selected whenever no partnership number is stored.
            private fun AccountConfiguration.ViewState.buildPartnershipSheet(): AccountConfiguration.ViewState {
                val options =
                    currentModel.partnershipList
                        .map { partnership ->
                            val partnershipNumber = (partnership as? Partnership.Presented)?.number
                            val selectable =
                                Selectable(
                                    data = toPartnershipUi(partnership, resourceProvider),
                                    isSelected = partnershipNumber == currentModel.selectedPartnershipNumber,
                                )
                            selectable
                        }.toImmutableList()

                return copy(
                    partnershipBottomSheet =
                        AccountConfiguration.PartnershipBottomSheet
                            .Shown(partnershipList = options),
                )
            }

            private fun AccountConfiguration.ViewState.hidePartnershipSheetView(): AccountConfiguration.ViewState =
                copy(partnershipBottomSheet = AccountConfiguration.PartnershipBottomSheet.Hidden)

            // The selected number is null when no partnership was chosen or the chosen one is not
            // Presented. The platform key is still taken from defaultPartnership.
            private fun Model.withPartnershipList(
                list: List<Partnership>,
                partnership: Partnership?,
                defaultPartnership: Partnership,
            ): Model =
                copy(
                    partnershipList = list,
                    selectedPartnershipNumber = (partnership as? Partnership.Presented)?.number,
                    selectedPlatformKey = defaultPartnership.platformList.first().key,
                )

            // Sets the partnership summary to null when no partnership is chosen. Unlike
            // presentPartnershipDetails, it leaves the sheet state untouched. The first platform
            // is marked selected, which matches withPartnershipList.
            private fun AccountConfiguration.ViewState.updatePlatformView(
                partnership: Partnership?,
                defaultPartnership: Partnership,
            ): AccountConfiguration.ViewState =
                copy(
                    selectedPartnership = partnership?.let { toPartnershipUi(it, resourceProvider) },
                    garsaRenList =
                        defaultPartnership.platformList
                            .mapIndexed { index, platform ->
                                toPlatformUi(platform, resourceProvider, index == 0)
                            }.toImmutableList(),
                )
    }
