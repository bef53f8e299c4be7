/*
 * Drives the trading account detail screen: it loads the account, tracks its balance, and handles
 * password update, partnership selection, copying and navigation. Construction dispatches
 * LoadData, which starts a balance subscription and a one-shot account load. Both write into
 * stateFlow, and reduce maps that raw state to the UI state with the detail mapper. Partnership
 * events follow an order: SelectCurrentPartnership creates the selection, SelectPartnership and
 * ApplyPartnership return early until it exists, and ClearPartnership removes it. One-off results,
 * such as copy requests and the partnership confirmation, leave through actionHandler rather than
 * the state.
 */
package com.pelmemex.feature.home.trading.detail.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountSettings
import unnamed.AccountStateEmpty
import unnamed.AccountStateLoaded
import unnamed.AmountFormatter
import unnamed.AmountHolder
import unnamed.AnalyticsTracker4
import unnamed.CopyRequest
import unnamed.DispatcherProvider
import unnamed.EffectChannel
import unnamed.FeatureChecker
import unnamed.LeverageFormatter
import unnamed.LimitsRepository
import unnamed.NavigationHolder
import unnamed.PartnershipSelection
import unnamed.PartnershipsEmpty
import unnamed.PartnershipsLoaded
import unnamed.PasswordAnalytics
import unnamed.PasswordEditable
import com.pelmemex.password.data.service.PasswordService
import unnamed.PasswordUpdateArgs
import unnamed.ScopeComponent
import unnamed.ScreenSource
import unnamed.SelectPartnershipEffect
import unnamed.TradingAccountDetailEvent
import unnamed.TradingAccountDetailState
import unnamed.TradingAccountDetailUiState
import unnamed.openHome
import com.pelmemex.direct.ui.main.home.TradingAccountPasswordUpdateFragment
import com.pelmemex.direct.ui.main.wallet.transfers.TransfersFragment

class TradingAccountDetailViewModel(
    accountId: String?,
    private val accountRepository: LimitsRepository,
    private val accountSettings: AccountSettings,
    private val transferService: FeatureChecker,
    private val passwordService: PasswordService,
    private val accountSource: ScopeComponent,
    private val detailMapper: AmountHolder,
    private val accountFormatter: LeverageFormatter,
    private val analytics: AnalyticsTracker4,
    private val navigationHolder: NavigationHolder,
    private val timeProvider: DispatcherProvider,
    viewModelScope: CoroutineScope,
) : FxViewModel<
    TradingAccountDetailUiState,
    TradingAccountDetailState,
    TradingAccountDetailEvent
>(
    viewModelScope = viewModelScope,
    initialState = { TradingAccountDetailState(accountId) }
) {

    // Carries CopyRequest and SelectPartnershipEffect values to the screen, separately from the
    // rendered state.
    val actionHandler = EffectChannel<Any>(viewModelScope)

    init {
        // Loading starts as soon as the view model is built, so the screen does not have to send
        // LoadData itself.
        dispatch(TradingAccountDetailEvent.LoadData)
    }

    override fun reduce(state: TradingAccountDetailState): TradingAccountDetailUiState {
        // The time is read once per reduce and handed to the mapper, so the mapped information
        // reflects the moment of this render.
        val now = timeProvider.now()
        // Null details give AccountStateEmpty, and a null selection gives PartnershipsEmpty; with
        // a selection but no details, the partnership list is empty.
        return TradingAccountDetailUiState(
            accountState = state.details?.let { details ->
                val info = detailMapper.map(details, state.accountId, now)
                // Withdrawal is offered only for a strictly positive balance, so a balance of 0.0
                // or less from the updates stream disables it.
                AccountStateLoaded(
                    information = info,
                    withdrawAvailable = state.balance > 0.0
                )
            } ?: AccountStateEmpty,
            partnerships = state.partnershipSelection?.let { selection ->
                PartnershipsLoaded(
                    values = state.details?.partnershipIds?.toList().orEmpty()
                        .map { value -> detailMapper.leverageFormatter.toItem(value) },
                    selectedIndex = selection.index,
                    isChanged = selection.isSelected,
                    hasError = selection.isConfirmed,
                )
            } ?: PartnershipsEmpty,
        )
    }

    override suspend fun handleEvent(event: TradingAccountDetailEvent) {
        when (event) {
            TradingAccountDetailEvent.LoadData -> {
                // The balance collector lives as long as viewModelScope, so sending LoadData a
                // second time would start a second collector.
                accountSource.store.updates.onEach { info -> stateFlow.update { it.copy(balance = info.balance) } }
                    .launchIn(viewModelScope)
                viewModelScope.launch {
                    // This runs alongside the balance subscription, and the account id, which may
                    // be null, goes to the repository as it came to the constructor.
                    val details = accountRepository.loadAccount(stateFlow.value.accountId)
                    stateFlow.update { it.copy(details = details) }
                }
            }

            TradingAccountDetailEvent.PasswordUpdateClicked -> {
                // A click before the details have loaded is ignored.
                val details = stateFlow.value.details ?: return
                val info = detailMapper.map(details, stateFlow.value.accountId, timeProvider.now())
                // Only PasswordEditable access opens the password screen and sends analytics; any
                // other access makes the click do nothing.
                if (info.access is PasswordEditable) {
                    val mappedInfo = details.info
                    val currency = AmountFormatter.format(mappedInfo.currencyCode, mappedInfo.balance)
                    val accountType = mappedInfo.type.label()
                    val leverage = accountFormatter.format(mappedInfo.leverage)
                    val args = PasswordUpdateArgs(
                        accountId = mappedInfo.accountId,
                        accountName = mappedInfo.accountName,
                        currency = currency,
                        email = info.email,
                        accountType = accountType,
                        isDemo = info.isDemo,
                        server = mappedInfo.serverName,
                        leverage = leverage
                    )
                    // Navigation comes before the analytics event, and both use the same
                    // accountType, leverage and server values.
                    navigationHolder.router.navigateTo(
                        screen = FragmentScreen("TradingAccountPasswordUpdateScreen") {
                            TradingAccountPasswordUpdateFragment(args)
                        }
                    )
                    analytics.track(
                        PasswordAnalytics(
                            email = info.email,
                            isDemo = info.isDemo,
                            accountType = accountType,
                            server = mappedInfo.serverName,
                            leverage = leverage,
                        )
                    )
                }
            }

            TradingAccountDetailEvent.SelectCurrentPartnership -> {
                val details = stateFlow.value.details ?: return
                // This finds the account's current leverage among the partnership values; indexOf
                // returns -1 when it is absent, so leverage 500 against values [100, 200] stores
                // index -1.
                val index = details.partnershipIds.toList().indexOf(details.info.leverage)
                stateFlow.update {
                    // A fresh selection always starts unselected and unconfirmed.
                    it.copy(partnershipSelection = PartnershipSelection(index, isSelected = false, isConfirmed = false))
                }
            }

            TradingAccountDetailEvent.ApplyPartnership -> {
                val currentValue = stateFlow.value.details?.info?.leverage
                // The current value is formatted before the early returns, even when it is null,
                // and goes out with the effect as currentSelectionValue.
                val valueText = accountFormatter.format(currentValue)
                val selection = stateFlow.value.partnershipSelection ?: return

                // getOrNull turns an index outside the list, such as the -1 from
                // SelectCurrentPartnership, into an early return instead of an exception.
                val newValue = stateFlow.value.details?.partnershipIds?.toList()?.getOrNull(selection.index) ?: return
                // Picking the value the account already has sends nothing: with values [100, 200],
                // leverage 200 and index 1, newValue is 200 and no effect is sent.
                if (newValue != stateFlow.value.details?.info?.leverage) {
                    // The send is launched, so this handler does not wait on it, whereas
                    // CopyAccountNumber below calls send directly.
                    viewModelScope.launch {
                        actionHandler.send(
                            SelectPartnershipEffect(
                                newValue = newValue,
                                currentSelection = selection,
                                currentSelectionValue = valueText
                            )
                        )
                    }
                }
            }

            // Once the selection is dropped, reduce shows PartnershipsEmpty, and Apply and Select
            // do nothing until SelectCurrentPartnership runs again.
            TradingAccountDetailEvent.ClearPartnership -> stateFlow.update { it.copy(partnershipSelection = null) }

            is TradingAccountDetailEvent.SelectPartnership -> {
                // This needs a selection started by SelectCurrentPartnership, and an index outside
                // the values list is ignored.
                val selection = stateFlow.value.partnershipSelection ?: return
                val value = stateFlow.value.details?.partnershipIds?.toList()?.getOrNull(event.index)
                    ?: return
                // Only index and isSelected change; isSelected records whether the chosen value is
                // in the state's partnerships, and isConfirmed keeps its earlier value.
                stateFlow.update {
                    it.copy(
                        partnershipSelection = selection.copy(
                            index = event.index,
                            isSelected = value in it.partnerships,
                        )
                    )
                }
            }


            TradingAccountDetailEvent.Close -> navigationHolder.router.exit()

            // This acts only when the current activity is a MainActivity; any other activity, or
            // none, makes the safe cast yield null and nothing happens.
            TradingAccountDetailEvent.OpenMain ->
                (navigationHolder.activityProvider.activity as? MainActivity)
                    ?.openHome(ScreenSource.TradingAccountDetail)

            is TradingAccountDetailEvent.CopyAccountNumber -> actionHandler.send(CopyRequest(event.number))

            TradingAccountDetailEvent.OpenTransfers ->
                navigationHolder.router.navigateTo(
                    screen = FragmentScreen("Transfers") { TransfersFragment() }
                )
        }
    }

}
