/*
 * Drives a trading-account list screen. It keeps a domain model (accounts, demo-mode flag,
 * selected account, create-real permission) apart from a view state (segment lists, bottom sheet,
 * action button, more button), and changes both only through setModel and setView. On creation it
 * starts collecting demo mode and the account-list flow, then starts a refresh. The refresh's
 * result reaches the screen only through that flow. Actions enter through reduce and go to private
 * handlers that rebuild the view, emit one-off events, send analytics or call the router. The
 * action button is recomputed from the current segment, model and view, so it must run after the
 * view changes it reads.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list

import accounts.AccountType
import com.pelmemex.direct.temp_base.data.model.TradingAccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.accounts.trading.list.presentation.screen.list.TradingAccountItemUi
import com.pelmemex.feature.accounts.trading.list.presentation.screen.list.bottomsheet.TradingAccountBottomSheetState
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.TradingAccountList.Action
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.TradingAccountList.Action.BottomSheet
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.TradingAccountList.Action.ButtonClickAction
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.TradingAccountList.Action.TradingAccountListAction
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.model.ButtonState
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.model.MoreButtonState
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.model.TradingAccountGroup
import com.pelmemex.feature.profile.domain.models.Permissions

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import accountanalytics.AccountTypeEvent
import accountanalytics.AccountListEvent
import accountanalytics.AccountMoreEvent
import accountanalytics.AccountTradeTappedEvent
import accountanalytics.TradingAccountAnalytics

import accountusecases.AccountListFlowUseCase
import accountusecases.GetTradingAccountByUuidUseCase
import accountusecases.FetchAndUpdateTradingAccountListUseCase

import analytics.Analytics

import analyticsparams.AnalyticsParam

import accountliststate.TradingAccountListModel
import accountliststate.TradingAccountListViewState

import extensions.orFalse

import profileusecases.GetProfileUseCase
import profileusecases.ObserveIsDemoModeUseCase

import accountmapper.TradingAccountMapper

import accountusecases.UpdateWarningVisibilityUseCase

/**
 * The model and view both start from default-constructed states, and the saved state handle is
 * passed on to the base component.
 */
@HiltViewModel
class TradingAccountListViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val tradingAccountListFlowUseCase: AccountListFlowUseCase,
    private val getTradingAccountByUuidUseCase: GetTradingAccountByUuidUseCase,
    private val fetchAndUpdateTradingAccountListUseCase: FetchAndUpdateTradingAccountListUseCase,
    private val updateWarningVisibilityUseCase: UpdateWarningVisibilityUseCase,
    private val tradingAccountMapper: TradingAccountMapper,
    private val router: TradingAccountListRouter,
    private val observeIsDemoModeUseCase: ObserveIsDemoModeUseCase,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<TradingAccountListModel, TradingAccountListViewState, Action>(
    savedStateHandle,
    { TradingAccountListModel() },
    { TradingAccountListViewState() },
) {

    // Both collectors are launched before fetchAccounts runs. fetchAccounts ignores the use case's
    // return value, so fetched accounts appear only when the list flow emits them.
    init {
        observeDemoMode()
        observeAccountList()
        fetchAccounts()
    }

    override suspend fun reduce(
        action: Action,
        model: TradingAccountListModel,
        view: TradingAccountListViewState,
    ) {
        // Some actions share a handler. Reload and UpdateTradingAccountList both refetch, the two
        // support actions both open support, and Dismiss hides the sheet and clears the selected
        // account.
        when (action) {
            is Action.SetPermissions -> onPermissionsLoaded(action.permissions)
            is Action.SegmentChange -> onSegmentSelected(action.index)
            is Action.UpdateTradingAccountList -> fetchAccounts()
            is Action.OnEducationLinkClick -> openEducation()
            is Action.OnTradingAccountCreated -> loadProfile()
            is TradingAccountListAction.TradingAccountClick -> onAccountSelected(action.tradingAccountItemUi)
            is TradingAccountListAction.OnToggleDisabledAccount -> toggleDisabledAccounts()
            is ButtonClickAction.NavigateToCreateAccount -> emitRealAccountCheck()
            is ButtonClickAction.NavigateToSupport -> openSupport()
            is ButtonClickAction.Reload -> fetchAccounts()
            is BottomSheet.Dismiss -> showBottomSheet()
            is BottomSheet.CTraderDownload -> openCTraderDownload()
            is BottomSheet.NavigateToAddFunds -> onAddFundsClicked()
            is BottomSheet.NavigateToContactSupport -> openSupport()
            is BottomSheet.NavigateToTrade -> onTradeClicked()
            is BottomSheet.NavigateToTradingAccountConfiguration -> openAccountDetail()
            is TradingAccountListAction.WarningVisibilityChange -> {
                // setAccountVisibility suspends, so reduce waits until the change has been
                // persisted and the view rebuilt.
                setAccountVisibility(action.visibility, action.uuid)
            }
        }
    }

    private fun observeDemoMode() {
        // A null demo flag is stored as false. Screens built later read this flag from
        // currentModel, but changing it does not rebuild the current lists by itself.
        observeIsDemoModeUseCase()
            .onEach { isDemo ->
                setModel { it.copy(isProfileInDemoMode = isDemo.orFalse()) }
            }
            .launchIn(scope)
    }

    private fun observeAccountList() {
        // The button shows Loading until an emission or a permission update replaces it.
        setView { it.copy(buttonState = ButtonState.Loading) }

        tradingAccountListFlowUseCase()
            .onEach { result ->
                if (result.isSuccess) {
                    // A successful result holding null leaves the model and view unchanged.
                    result.getOrNull()?.let { list ->
                        setModel { it.copy(tradingAccountList = list) }
                        // Every emission rebuilds the segments without disabled accounts and keeps
                        // the selected segment index. It also resets the more button to the
                        // hidden-disabled state, even if the user had expanded it.
                        setView { view ->
                            view.copy(
                                segmentLists = tradingAccountMapper.toTradingAccountListUi(
                                    accounts = list.filter { it.status != TradingAccount.Status.Disabled },
                                    isDemoMode = currentModel.isProfileInDemoMode.orFalse(),
                                    selectedIndex = view.segmentLists.selectedIndex
                                ),
                                moreButtonState = when {
                                    // For example, a list of Active and Disabled accounts gives
                                    // DisabledAccountsHidden, while a list with only Active
                                    // accounts gives Hidden.
                                    list.isEmpty() -> MoreButtonState.Hidden
                                    list.none { it.status == TradingAccount.Status.Disabled } ->
                                        MoreButtonState.Hidden
                                    else -> MoreButtonState.Visible.DisabledAccountsHidden
                                },
                            )
                        }
                        // This runs after setView so that it sees the rebuilt segments and their
                        // selection.
                        updateButtonForSegment()
                        // Only real accounts are summed. Real balances of 100 and 50.5 plus a demo
                        // balance of 1000 give 150.5, and a list with no real accounts gives 0.
                        val realAccounts = list.filter { it.isReal == AccountType(isReal = true) }
                        val totalBalance = realAccounts.fold(BigDecimal(0)) { acc, item -> acc + item.balance }
                        event(TradingAccountList.Event.AllTradingAccountListBalance(totalBalance))
                    }
                }
                // On failure, every group becomes its type's error warning and the button becomes
                // Error. updateCreateButtonState leaves an Error button alone, so only a new fetch
                // (which sets Loading) clears it.
                if (result.exceptionOrNull() != null) {
                    setView {
                        it.copy(
                            segmentLists = it.segmentLists.map { group ->
                                when (group) {
                                    is TradingAccountGroup.Demo -> TradingAccountGroup.Demo.Warning.Error
                                    is TradingAccountGroup.Real -> TradingAccountGroup.Real.Warning.Error
                                }
                            },
                            buttonState = ButtonState.Error,
                        )
                    }
                    event(TradingAccountList.Event.ShowErrorMessage)
                }
            }
            .launchIn(scope)
    }

    private fun onSegmentSelected(index: Int) {
        // The button is recomputed because the demo and real segments use different rules for it.
        setView { it.copy(segmentLists = it.segmentLists.copyWithSelected(index)) }
        updateButtonForSegment()
    }

    private fun onAccountSelected(item: TradingAccountItemUi) {
        // The selected account is stored before the sheet opens, because the sheet's actions read
        // currentModel.selectedTradingAccount.
        scope.launch {
            val account = getTradingAccountByUuidUseCase(item.uuid)
            setModel { it.copy(selectedTradingAccount = account) }
            setView { it.copy(bottomSheetState = tradingAccountMapper.toTradingAccountBottomSheet(account)) }
            // Two events are sent with the same type and mode parameters. The mode comes from the
            // selected segment, not from the account itself.
            trackAccountType(item.accountType)
            Analytics.sendEvent(
                AccountTypeEvent,
                listOf(
                    AnalyticsParam("Account type", item.accountType),
                    AnalyticsParam("Account mode", if (currentView.segmentLists.selectedSegment?.isRealAccount.orFalse()) "real" else "demo"),
                )
            )
        }
    }

    // Clearing the selection means later bottom-sheet actions return early until another account
    // is tapped.
    private fun showBottomSheet() {
        setModel { it.copy(selectedTradingAccount = null) }
        setView { it.copy(bottomSheetState = TradingAccountBottomSheetState.HiddenState) }
    }

    private suspend fun setAccountVisibility(visibility: Boolean, uuid: String) {
        // Only the account with the matching uuid gets the new flag. The local model is updated
        // before the use case persists the change, so the rebuild below already sees it.
        setModel { model ->
            model.copy(tradingAccountList = currentModel.tradingAccountList.map { account ->
                if (account.uuid == uuid) {
                    account.copy(showDisabledAccountMessage = visibility)
                } else {
                    account
                }
            }.toImmutableList())
        }
        updateWarningVisibilityUseCase(uuid, visibility)
        setView {
            // Disabled accounts stay in the rebuilt lists only if the more button currently shows
            // them.
            val contentIsShown = it.moreButtonState is MoreButtonState.Visible.DisabledAccountsShown
            it.copy(
                segmentLists = tradingAccountMapper.toTradingAccountListUi(
                    accounts = currentModel.tradingAccountList.filter { targetAccount ->
                        contentIsShown || targetAccount.status != TradingAccount.Status.Disabled
                    },
                    isDemoMode = currentModel.isProfileInDemoMode.orFalse(),
                    selectedIndex = it.segmentLists.selectedIndex,
                ),
                moreButtonState = when {
                    // If any disabled account exists, the more button is set to the shown state.
                    // Otherwise it is hidden.
                    currentModel.tradingAccountList.none { account -> account.status == TradingAccount.Status.Disabled } ->
                        MoreButtonState.Hidden
                    else -> MoreButtonState.Visible.DisabledAccountsShown
                }
            )
        }
    }

    // Used both for account taps and for opening account details, with the mode taken from the
    // selected segment.
    private fun trackAccountType(accountType: String) {
        Analytics.sendEvent(
            AccountListEvent,
            listOf(
                AnalyticsParam("Account type", accountType),
                AnalyticsParam("Account mode", if (currentView.segmentLists.selectedSegment?.isRealAccount.orFalse()) "real" else "demo"),
            )
        )
    }

    private fun openAccountDetail() {
        // Without a selected account, for example after Dismiss, nothing happens.
        val account = currentModel.selectedTradingAccount ?: return
        setView { it.copy(bottomSheetState = TradingAccountBottomSheetState.HiddenState) }
        trackAccountType(account.accountType.key ?: "")
        router.navigateToTradingAccountDetail(account.uuid)
    }

    private fun openSupport() {
        router.navigateToSupport()
    }

    private fun openCTraderDownload() {
        router.navigateToCTraderDownload()
    }

    private fun onAddFundsClicked() {
        val account = currentModel.selectedTradingAccount ?: return
        // For a real account the screen receives an add-funds event. For a demo account the router
        // navigates directly, using the account login.
        if (account.isReal.isReal) event(TradingAccountList.Event.OnAddFundsClick)
        else router.navigateToAddFundsOnDemoAccount(account.login)
    }

    private fun onTradeClicked() {
        val account = currentModel.selectedTradingAccount ?: return
        // The screen gets the login first, and then analytics records the platform, type key and
        // real flag.
        event(TradingAccountList.Event.OnTradeClick(account.login))
        Analytics.sendEvent(
            AccountTradeTappedEvent(),
            TradingAccountAnalytics.getAccountTradeTappedParameters(
                platform = account.accountType.platformName(),
                accountType = account.accountType.key,
                mode = account.isReal.isReal,
            )
        )
    }

    private fun fetchAccounts() {
        // Loading is set right away. The finished event is emitted once the use case call returns;
        // the new list itself comes from the flow.
        setView { it.copy(buttonState = ButtonState.Loading) }
        // This launches in viewModelScope, while the other coroutines here use scope.
        viewModelScope.launch {
            fetchAndUpdateTradingAccountListUseCase()
            event(TradingAccountList.Event.TradingAccountListFinishedRefreshing)
        }
    }

    private fun toggleDisabledAccounts() {
        setView {
            // If no disabled accounts exist, the view is returned unchanged. The analytics event
            // below is still sent.
            if (it.moreButtonState is MoreButtonState.Hidden) return@setView it
            // This is true when disabled accounts are currently hidden, so the toggle will include
            // them. From Hidden the lists gain disabled accounts and the button becomes Shown;
            // from Shown they are filtered out again and the button returns to Hidden.
            val contentIsShown = it.moreButtonState is MoreButtonState.Visible.DisabledAccountsHidden
            it.copy(
                segmentLists = tradingAccountMapper.toTradingAccountListUi(
                    accounts = currentModel.tradingAccountList.filter { targetAccount ->
                        contentIsShown || targetAccount.status != TradingAccount.Status.Disabled
                    },
                    isDemoMode = currentModel.isProfileInDemoMode.orFalse(),
                    selectedIndex = it.segmentLists.selectedIndex,
                ),
                moreButtonState = when {
                    contentIsShown -> MoreButtonState.Visible.DisabledAccountsShown
                    else -> MoreButtonState.Visible.DisabledAccountsHidden
                }
            )
        }
        Analytics.sendEvent(AccountMoreEvent)
    }

    private fun loadProfile() {
        scope.launch {
            // Nothing happens unless the profile loads successfully.
            val profile = getProfileUseCase()

            if (profile is Outcome.Success) {
                fetchAccounts()
                // The event carries the profile email.
                event(TradingAccountList.Event.OnAccountCreated(profile.data.email))
                // Passing false lets a demo segment enable its button even if that button is not
                // currently visible.
                updateButtonForSegment(false)
            }
        }
    }

    private fun emitRealAccountCheck() {
        event(
            TradingAccountList.Event.OnCreateAccountClick(viewState.value.segmentLists.selectedSegment?.isRealAccount.orFalse())
        )
    }

    private fun openEducation() {
        router.openEducationLink()
    }

    private fun onPermissionsLoaded(permissions: Permissions) {
        // The permission is stored before the button is recomputed, because
        // updateCreateButtonState reads it from the model.
        setModel { it.copy(createRealTradingAccountPermission = permissions.createRealTradingAccount) }
        updateButtonForSegment()
    }

    private fun updateButtonForSegment(isLoading: Boolean = true) {
        // A demo segment uses the demo rule and a real segment uses the create rule. With no
        // selected segment the button is left as it is.
        if (currentView.segmentLists.selectedSegment?.isDemoAccount.orFalse()) updateDemoButtonState(isLoading)
        else if (currentView.segmentLists.selectedSegment?.isRealAccount.orFalse()) updateCreateButtonState()
    }

    private fun updateDemoButtonState(isLoading: Boolean) {
        val selectedSegment = currentView.segmentLists.selectedSegment ?: return
        if (!selectedSegment.isDemoAccount) return
        // With isLoading set, only a button that is already visible gets enabled
        if (isLoading && currentView.buttonState !is ButtonState.Visible) return
        // The demo button is always enabled with a non-real account type.
        setView { it.copy(buttonState = ButtonState.Visible.Enabled(AccountType(isReal = false))) }
    }

    private fun updateCreateButtonState() {
        // Checks run in order and the first match wins: an Error button is kept; a demo-mode
        // profile hides the button; a missing permission hides it unless it is still Loading; a
        // permission that is refused with no reason hides it.
        if (!currentView.segmentLists.selectedSegment?.isRealAccount.orFalse()) return
        if (currentView.buttonState is ButtonState.Error) return
        if (currentModel.isProfileInDemoMode) {
            setView { it.copy(buttonState = ButtonState.Gone) }
            return
        }
        val permission = currentModel.createRealTradingAccountPermission
        if (permission == null) {
            // While Loading, the spinner stays in place until permissions arrive through
            // onPermissionsLoaded.
            if (currentView.buttonState != ButtonState.Loading) {
                setView { it.copy(buttonState = ButtonState.Gone) }
            }
            return
        }
        if (!permission.isAllowed && permission.reason == null) {
            setView { it.copy(buttonState = ButtonState.Gone) }
            return
        }
        val accountType = AccountType(isReal = true)
        setView {
            it.copy(
                buttonState = when {
                    // An allowed permission gives an enabled button. A refused permission that has
                    // a reason gives a visible but disabled button, and the reason is what keeps
                    // it from being hidden above.
                    permission.isAllowed -> ButtonState.Visible.Enabled(accountType)
                    else -> ButtonState.Visible.Disabled(accountType)
                }
            )
        }
    }
}
