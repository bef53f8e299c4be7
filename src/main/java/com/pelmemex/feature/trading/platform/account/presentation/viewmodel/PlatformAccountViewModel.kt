/*
 * Drives the trading account switcher: account tabs, creating and funding accounts, switching the
 * active account, and the tour hint and prompt. Init starts three pieces of work in the view model
 * scope with no ordering among them: a combined collection of session updates and stored accounts
 * through AccountStateCombiner, then AccountInitWork, then AccountRefresh. Most actions change the
 * view state through compare-and-set retry loops on viewStateFlow and log through the analytics
 * tracker, while navigation goes through eventBus.router. switchAccount is the shared path for
 * choosing an account, and it ends by clearing the loading flag and dialog unless no current
 * account exists.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.AccountAction
import unnamed.AccountBalances
import unnamed.AccountCreateAction
import unnamed.AccountDetails
import unnamed.AccountEvent
import unnamed.AccountFundAction
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import unnamed.AccountInitWork
import unnamed.AccountInitialState
import unnamed.AccountKey
import unnamed.AccountNavigateAction
import unnamed.AccountReducer
import unnamed.AccountRefresh
import unnamed.AccountReset
import unnamed.AccountSelected
import unnamed.AccountSelector
import unnamed.AccountSource
import unnamed.AccountState
import unnamed.AccountStateCombiner
import unnamed.AccountSwitchAccount
import unnamed.AccountSwitchAction
import unnamed.AccountViewState
import unnamed.AccountsRepository
import unnamed.ActiveAccountStore
import unnamed.AnalyticsTracker4
import unnamed.BalanceProvider
import unnamed.CloseTourHint
import app.checkout.CombinedFlow
import unnamed.CoroutineLauncher
import unnamed.CreateAccountIntentCreator
import unnamed.DemoAccountType
import unnamed.DispatcherProvider
import unnamed.EventBus
import unnamed.FlowLaunching
import unnamed.FundDemoFragmentCreator
import unnamed.InitAction
import app.checkout.MappedFlow
import unnamed.Navigation
import unnamed.NoDialog
import unnamed.OpenSelectedAccount
import unnamed.OpenTour
import unnamed.ResetEffect
import unnamed.SessionManager
import unnamed.ShowTourHint
import unnamed.ShowTourPrompt
import unnamed.StringResolver
import unnamed.TourFragmentCreator
import unnamed.TourHintClosedEvent
import unnamed.TourHintShownEvent
import unnamed.TourOpenedEvent
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import unnamed.UserRepository
import unnamed.VerificationStatus
import unnamed.ViewModelScope2

/**
 * activeAccountStore and sessionManager are read only in init and are not kept as properties.
 */
class PlatformAccountViewModel(
    val accountSelector: AccountSelector,
    activeAccountStore: ActiveAccountStore,
    val accountDetails: AccountDetails,
    val accountsRepository: AccountsRepository,
    val tradingSettings: TradingSettings,
    val balanceSource: AccountBalances,
    sessionManager: SessionManager,
    val balanceProvider: BalanceProvider,
    val userRepository: UserRepository,
    val stringResolver: StringResolver,
    val verificationStatus: VerificationStatus,
    val navigation: Navigation,
    val eventBus: EventBus,
    val analytics: AnalyticsTracker4,
    val dispatcher: DispatcherProvider,
) : SingleComponent<AccountState, AccountViewState, AccountAction>(
    AccountInitialState(3),
    AccountReducer(10),
) {

    init {
        // Feeds session updates and the stored account list together into AccountStateCombiner.
        FlowLaunching.launchIn(
            CombinedFlow(
                MappedFlow(sessionManager.updates, 3),
                activeAccountStore.store.accounts,
                AccountStateCombiner(this, null, 2),
            ),
            ViewModelScope2.get(this),
        )

        // Neither launch below is awaited in init, and nothing here orders AccountInitWork against
        // AccountRefresh.
        CoroutineLauncher.launch(
            ViewModelScope2.get(this),
            block = AccountInitWork(this, null, 25),
        )

        CoroutineLauncher.launch(
            ViewModelScope2.get(this),
            block = AccountRefresh(this, null),
        )
    }

    /**
     * Called for AccountNavigateAction. Balances are refreshed before anything else, even when the
     * chosen account is already active.
     */
    suspend fun switchAccount(key: AccountKey) {
        balanceProvider.refresh()
        // With no current account the method returns here and skips the reset at the end, so
        // isLoading and dialog keep their values.
        val active = accountDetails.current()
            ?: return
        // The key's value is wrapped as an AccountId so it can be compared with active.accountId
        // as the same type.
        val account = AccountId(key.value)
        // се менува само ако е избран друг аккаунт
        if (active.accountId != account) {
            // Selects the account and then launches InitAction in its own coroutine; switchAccount
            // does not wait for it to finish.
            accountSelector.select(account)
            CoroutineLauncher.launch(
                ViewModelScope2.get(this),
                block = InitAction(this, null, 11),
            )
        }
        // Runs for both a new and an unchanged account, clearing loading and any dialog with a
        // retrying compare-and-set.
        do {
            val stateFlow = viewStateFlow
            val current = stateFlow.value
            val updated = current.copy(
                isLoading = false,
                dialog = NoDialog,
            )
        } while (!stateFlow.compareAndSet(current, updated))
    }

    override suspend fun handleAction(
        action: AccountAction,
        state: AccountState,
        viewState: AccountViewState
    ) {
        // Holds viewStateFlow; every retry loop below reads and sets it.
        val currentState = viewStateFlow
        val currentNavigator = analytics
        when (action) {
            is AccountSwitchAction -> {
                // избран нов таб со аккаунти
                currentNavigator.track(
                    AccountEvent(action.tab == 0)
                )
                // The tracked flag is true only for tab index 0, so tab 1, for example, sends
                // AccountEvent(false); the tab is then selected in the view state.
                do {
                    val current = currentState.value
                    val updated = current.copy(
                        accounts = current.accounts.select(action.tab),
                    )
                } while (!currentState.compareAndSet(current, updated))
            }
            is AccountCreateAction -> {
                // Equality with a freshly made DemoAccountType decides the case. The intent
                // creator gets the negation, so a demo type passes false and any other type passes
                // true.
                val isDemo = action.accountType == DemoAccountType()
                eventBus.router.navigateTo(
                    ActivityScreen(
                        "FabricateAccount",
                        intentCreator = CreateAccountIntentCreator(!isDemo, null, null, 3),
                    )
                )
            }
            is AccountFundAction -> {
                // клик на копчето за фондирај
                if (action.isDemo) {
                    // Demo accounts open a fund fragment that is given the id as a string.
                    // Otherwise MainActivity.openFunding is called, and if the held activity is
                    // not a MainActivity, the as? cast yields null and nothing opens.
                    val accountId = action.accountId.toString()
                    eventBus.router.navigateTo(
                        FragmentScreen(
                            "FundDemoAccount",
                            fragmentCreator = FundDemoFragmentCreator(accountId, 17),
                        )
                    )
                } else {
                    (eventBus.activityHolder.activity as? MainActivity)?.openFunding(
                        AccountSource.SwitchAccountsDropdown,
                    )
                }
            }
            is AccountNavigateAction -> {
                switchAccount(action.account.key)
            }
            is AccountSwitchAccount -> {
                // A confirmed reset is tracked and then ResetEffect is dispatched. A declined one
                // only clears loading and the dialog, which is the same change switchAccount ends
                // with.
                if (action.confirmed) {
                    currentNavigator.track(AccountReset)
                    dispatch(ResetEffect(this, 25))
                } else {
                    do {
                        val current = currentState.value
                        val updated = current.copy(
                            isLoading = false,
                            dialog = NoDialog,
                        )
                    } while (!currentState.compareAndSet(current, updated))
                }
            }
            OpenSelectedAccount -> {
                // Takes the first item marked selected within the selected tab.
                val account = currentViewState().accounts
                    .selected()
                    ?.items
                    ?.firstOrNull { item ->
                        item.isSelected
                    }
                // If there is no selected tab or no selected item, nothing is launched.
                if (account != null) {
                    CoroutineLauncher.launch(
                        ViewModelScope2.get(this),
                        block = AccountSelected(this, account, null, 29),
                    )
                }
            }
            // Hides the prompt and shows the hint in a single update, then tracks it.
            ShowTourHint -> {
                do {
                    val current = currentState.value
                    val updated = current.copy(
                        isTourPromptVisible = false,
                        isTourHintVisible = true,
                    )
                } while (!currentState.compareAndSet(current, updated))
                currentNavigator.track(TourHintShownEvent)
            }
            // Only the prompt flag is cleared; the hint flag stays as it was before the tour is
            // tracked and its fragment opened.
            OpenTour -> {
                do {
                    val current = currentState.value
                    val updated = current.copy(
                        isTourPromptVisible = false,
                    )
                } while (!currentState.compareAndSet(current, updated))
                currentNavigator.track(TourOpenedEvent)
                eventBus.router.navigateTo(
                    FragmentScreen(
                        "Tour",
                        fragmentCreator = TourFragmentCreator(16),
                    )
                )
            }
            // Clears only the hint flag, then tracks the close.
            CloseTourHint -> {
                do {
                    val current = currentState.value
                    val updated = current.copy(
                        isTourHintVisible = false,
                    )
                } while (!currentState.compareAndSet(current, updated))
                currentNavigator.track(TourHintClosedEvent)
            }
            // The reverse of ShowTourHint, but with no tracking event.
            ShowTourPrompt -> {
                do {
                    val current = currentState.value
                    val updated = current.copy(
                        isTourPromptVisible = true,
                        isTourHintVisible = false,
                    )
                } while (!currentState.compareAndSet(current, updated))
            }
        }
    }

}
