/*
 * Drives the trading accounts screen: it keeps one state object up to date from the profile, the
 * account repository, notification events and user actions, and derives the rendered view state
 * from it. The init block subscribes to those streams and starts a first refresh. Every render
 * goes through mapState, which builds the real and demo tabs, the toggle for disabled accounts,
 * the banner and the details of the selected account. handleIntent turns each user action into a
 * state update, a navigation or an analytics event. One-shot messages such as creation or funding
 * notices go out through a separate effect channel rather than through the state.
 */
package com.pelmemex.feature.home.trading.list.impl.presentation.viewmodel.list

import android.content.Intent
import android.net.Uri
import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountButton
import unnamed.AccountClickAction
import unnamed.AccountCreatedEffect
import unnamed.AccountCreatedNotification
import unnamed.AccountCreationStrings
import unnamed.AccountDetailsOpenedEvent
import unnamed.AccountLabel
import unnamed.AccountListContent
import unnamed.AccountMapper
import unnamed.AccountOpenedStrings
import unnamed.AccountSettings
import com.pelmemex.feature.trading.core.domain.model.trades_list.AccountStatus
import unnamed.AccountStatusInfo
import unnamed.AccountStatusStrings
import unnamed.AccountTab
import unnamed.AccountsSource
import unnamed.Amounts
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.ClearNotificationsEvent
import unnamed.CloseDetailsAction
import unnamed.ContactSupportAction
import unnamed.DemoAccountFundedNotification
import unnamed.DemoAccountsEmpty
import unnamed.DemoAccountsError
import unnamed.DemoAccountsList
import unnamed.DemoAccountsLoading
import unnamed.DemoFundStrings
import unnamed.DemoFundedEffect
import unnamed.DetailsButton
import unnamed.DetailsSupportAction
import unnamed.DisabledAccountsCollapsed
import unnamed.DisabledAccountsExpanded
import unnamed.DisabledAccountsToggledEvent
import unnamed.DownloadCTraderAction
import unnamed.EducationActivity
import unnamed.EffectChannel
import unnamed.Environment
import unnamed.ErrorBanner
import unnamed.EventDispatcher
import unnamed.ExternalPlatform
import unnamed.FabricateAccountActivity
import unnamed.FormatSettingsProvider
import unnamed.FundAccountAction
import unnamed.FundButton
import unnamed.FundDemoAccountFragment
import unnamed.HiddenBanner
import unnamed.LimitsRepository
import unnamed.LoadingBanner
import unnamed.MainDestination
import unnamed.MoneyText
import unnamed.NoDisabledAccounts
import unnamed.NoLabel
import unnamed.NoSelectedAccount
import unnamed.NotificationCenter
import unnamed.NotificationSection
import unnamed.OpenAccountBanner
import unnamed.OpenAccountDetailsAction
import unnamed.OpenEducationAction
import unnamed.OpenNewAccountAction
import unnamed.RealAccountsEmpty
import unnamed.RealAccountsError
import unnamed.RealAccountsList
import unnamed.RealAccountsLoading
import unnamed.RealAccountsRestricted
import unnamed.RefreshAccountsUseCase
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.RetryAction
import unnamed.SelectTabAction
import unnamed.SelectedAccountDetails
import unnamed.ServiceConfigDelegate
import unnamed.StandalonePlatform
import unnamed.StatusDisabled
import unnamed.StatusExternalPlatform
import unnamed.StatusNone
import unnamed.StatusReadOnly
import unnamed.StatusReadOnlyWithAmount
import unnamed.StatusZeroBalance
import unnamed.StringResolver
import unnamed.SupportButton
import unnamed.SupportOpenedEvent
import unnamed.SupportStrings
import unnamed.SupportUnavailableEffect
import unnamed.TextLabel
import unnamed.ToggleAccountAction
import unnamed.ToggleDisabledAccountsAction
import unnamed.TradeAction
import unnamed.TradeButton
import unnamed.TradeClickedEvent
import unnamed.TradingAccount
import com.pelmemex.direct.ui.main.home.TradingAccountDetailFragment
import unnamed.TradingAccountListAction
import unnamed.TradingAccountListState
import unnamed.TradingAccountListViewState
import unnamed.TradingNavigator
import unnamed.UnavailableAccountBanner
import unnamed.accountTypeLabel
import unnamed.buildTabs
import unnamed.collectIn
import unnamed.formatAmount
import unnamed.formatMoney
import unnamed.getOrNull
import unnamed.parsePlatform
import unnamed.supportScreen

class TradingAccountListViewModel(
    private val limitsRepository: LimitsRepository,
    accountsSource: AccountsSource,
    private val accountSettings: AccountSettings,
    private val refreshUseCase: RefreshAccountsUseCase,
    private val serviceConfigDelegate: ServiceConfigDelegate,
    private val accountMapper: AccountMapper,
    private val navigator: TradingNavigator,
    environment: Environment,
    private val analytics: AnalyticsTracker,
    private val resourceProvider: ResourceProvider,
    private val eventDispatcher: EventDispatcher,
    private val notificationCenter: NotificationCenter,
    private val stringResolver: StringResolver,
    private val formatSettingsProvider: FormatSettingsProvider,
    scope: CoroutineScope,
) : FxViewModel<TradingAccountListViewState, TradingAccountListState, TradingAccountListAction>(
    scope,
    { TradingAccountListState() },
) {

    // One-shot messages for the UI (created, funded, support unavailable) are sent here rather
    // than stored in state, so they are not shown again when the state is re-rendered.
    private val effects = EffectChannel<Any>(scope)

    // Each subscription below writes one field of the shared state. mapState is the only place
    // that combines these fields, so the order in which they arrive does not matter.
    init {
        // Restriction stays null until the profile emits, and mapState treats null as not
        // restricted.
        environment.store.profile
            .map { it.isRealAccountRestricted }
            .onEach { restricted ->
                mutableState.update { it.copy(isRealRestricted = restricted) }
            }
            .launchIn(viewModelScope)

        // Accounts stay null until the repository emits, and mapState shows the loading content
        // for both tabs until then.
        accountsSource.repository.accounts
            .onEach { accounts ->
                mutableState.update { it.copy(accounts = accounts) }
            }
            .launchIn(viewModelScope)

        // The first load does not force a refresh of the real-account eligibility.
        scope.launch { refreshAccounts(false) }

        // A single notification stream feeds two independent collectors: one for newly created
        // accounts and one for funded demo accounts.
        val events = notificationCenter.events
        events
            .filterIsInstance<AccountCreatedNotification>()
            .collectIn(scope) { event ->
                showAccountMessage(event.platformKey, event.isDemo, event.isReal)
            }
        // Only the login is forwarded, and handleTabSelected ignores it unless it matches the
        // login stored by FundAccountAction.
        events
            .mapNotNull { (it as? DemoAccountFundedNotification)?.login }
            .collectIn(scope) { login -> handleTabSelected(login) }
    }

    // Despite its name, this handles the funded-demo notification. It acts only when the stored
    // tabKey equals the incoming login. For example, if tabKey is "1001", a notification for
    // "1001" clears it, refreshes and sends the funded message, while "1002" or a null tabKey
    // returns at once. Clearing the key first means a repeated notification for the same login
    // does nothing.
    suspend fun handleTabSelected(newTabKey: String) {
        val state = mutableState
        if (state.value.tabKey != newTabKey) {
            return
        }
        state.update { it.copy(tabKey = null) }
        refreshAccounts(false)
        val message = accountMapper.stringResolver.resolve(DemoFundStrings.demoAccountFunded)
        effects.send(DemoFundedEffect(message))
    }

    // The text parameter is parsed as a platform, and the two flags choose the headline.
    // isDemo=false always gives the real-account-created text, whatever isReal is. isDemo=true
    // with isReal=true gives real-account-opened, and otherwise demo-account-opened. A description
    // is added only for non-demo accounts.
    suspend fun showAccountMessage(text: String, isDemo: Boolean, isReal: Boolean) {
        // A forced refresh, so the eligibility check bypasses any cached answer after an account
        // has been created.
        refreshAccounts(true)
        val mapper = accountMapper
        // If the limits cannot be loaded, the value is null and no server hint is added.
        val limits = limitsRepository.load(forceRefresh = false).getOrNull()
        val limitsDescription = limits?.description
        val message = mapper.stringResolver.resolve(
            if (!isDemo) {
                AccountCreationStrings.realAccountCreated
            } else if (isReal) {
                AccountOpenedStrings.realAccountOpened
            } else {
                AccountOpenedStrings.demoAccountOpened
            },
        )
        var desc: String? = null
        if (!isDemo) {
            // A standalone platform always gets the platform hint, even when a limits description
            // exists. Otherwise the server hint is used only when the description is non-blank.
            if (parsePlatform(text) is StandalonePlatform) {
                desc = mapper.stringResolver.resolve(AccountCreationStrings.platformHint)
            } else if (limitsDescription != null && !limitsDescription.isBlank()) {
                desc = mapper.stringResolver.resolve(AccountCreationStrings.serverInfoHint, limitsDescription)
            }
        }
        effects.send(AccountCreatedEffect(message, desc))
    }

    // Derives the whole view state again from the current state on each call and changes nothing.
    // An error takes precedence over loading, and loading (accounts still null) takes precedence
    // over the lists.
    override fun mapState(state: TradingAccountListState): TradingAccountListViewState {
        val formatSettings = formatSettingsProvider.current()
        val mapper = accountMapper
        val selectedTab = state.selectedTab
        val isRealRestricted = state.isRealRestricted
        val showDisabled = state.showDisabled
        val accounts = state.accounts
        // The tab index comes from the enum ordinal, which matches the order "real", "demo" in the
        // lists below only while AccountTab declares Real before Demo.
        val selectedIndex = selectedTab.ordinal
        val hasError = state.hasError
        val tabs = if (hasError) {
            buildTabs(selectedIndex, listOf("real" to RealAccountsError, "demo" to DemoAccountsError))
        } else if (accounts == null) {
            buildTabs(selectedIndex, listOf("real" to RealAccountsLoading, "demo" to DemoAccountsLoading))
        } else {
            // Disabled accounts are dropped unless the user expanded them, and the rest are sorted
            // by login so the order stays stable across repository emissions.
            val visibleAccounts = accounts
                .filter { showDisabled || it.status != AccountStatus.Disabled }
                .sortedWith(compareBy<TradingAccount> { it.login })
            val hideReal = isRealRestricted == true
            val realAccounts = visibleAccounts.filter { it.isReal }
            var realContent: AccountListContent = RealAccountsEmpty
            // Restriction replaces the real list even when real accounts exist. With no
            // restriction and no real accounts, the empty content stays.
            if (hideReal) {
                realContent = RealAccountsRestricted
            } else if (realAccounts.isNotEmpty()) {
                realContent = RealAccountsList(realAccounts.map { mapper.map(it, formatSettings) })
            }
            val demoAccounts = visibleAccounts.filter { !it.isReal }
            var demoContent: AccountListContent = DemoAccountsEmpty
            if (demoAccounts.isNotEmpty()) {
                demoContent = DemoAccountsList(demoAccounts.map { mapper.map(it, formatSettings) })
            }
            buildTabs(selectedIndex, listOf("real" to realContent, "demo" to demoContent))
        }

        // The toggle is only offered when there is at least one disabled account.
        val allAccounts = accounts.orEmpty()
        // This checks all accounts, not only the visible ones, so the toggle stays visible while
        // disabled accounts are hidden.
        val disabledToggle = if (allAccounts.any { it.status == AccountStatus.Disabled }) {
            if (showDisabled) DisabledAccountsExpanded else DisabledAccountsCollapsed
        } else {
            NoDisabledAccounts
        }

        val banner = if (hasError) {
            ErrorBanner
        } else {
            // The real tab shows a banner only when it is not restricted. The demo tab depends
            // only on canOpenDemoAccount.
            when (selectedTab) {
                AccountTab.Real -> if (isRealRestricted != true) {
                    val eligibility = state.realAccountEligibility
                    // Null eligibility means refreshAccounts is still waiting for the service, so
                    // a loading banner is shown.
                    if (eligibility == null) {
                        LoadingBanner
                    } else {
                        val isAllowed = eligibility.isAllowed
                        // Allowed gives the open banner. Not allowed but with a reason gives the
                        // unavailable banner. Not allowed with no reason hides the banner.
                        if (isAllowed || eligibility.reason != null) {
                            if (isAllowed) OpenAccountBanner(true) else UnavailableAccountBanner(true, false)
                        } else {
                            HiddenBanner
                        }
                    }
                } else {
                    HiddenBanner
                }

                AccountTab.Demo -> {
                    val canOpenDemo = state.canOpenDemoAccount
                    // The tri-state value is null while loading, true to offer opening a demo
                    // account, and false to show it as unavailable.
                    if (canOpenDemo != null) {
                        when (canOpenDemo) {
                            true -> OpenAccountBanner(false)
                            false -> UnavailableAccountBanner(false, true)
                        }
                    } else {
                        LoadingBanner
                    }
                }
            }
        }

        val selected = state.selectedAccount
        val details = if (selected != null) {
            val withdrawable = selected.withdrawable
            val currency = selected.currency
            val credit = selected.credit
            val platform = selected.platform
            val balance = selected.balance
            val isReal = selected.isReal
            val status = selected.status
            val zero = Amounts.zero
            // Balance and credit are shown only for an enabled real account with positive credit.
            // For example, credit 0 leaves both texts null, while equity is still shown.
            val showBalances = credit > zero && status == AccountStatus.Enabled && isReal
            // A read-only real account with money left only shows the amount that can still be withdrawn.
            val isWithdrawOnly = isReal && status == AccountStatus.ReadOnly && withdrawable > zero
            val item = mapper.map(selected, formatSettings)
            val balanceText = if (showBalances) {
                selected.balance.formatMoney(currency, compact = false, formatSettings = formatSettings)
            } else {
                null
            }
            val creditText = if (showBalances) {
                selected.credit.formatMoney(currency, compact = false, formatSettings = formatSettings)
            } else {
                null
            }
            var equityText: MoneyText? =
                selected.equity.formatMoney(currency, compact = false, formatSettings = formatSettings)
            // Equity is hidden only in the withdraw-only case, where the status line carries the
            // withdrawable amount instead.
            if (isWithdrawOnly) {
                equityText = null
            }
            var label: AccountLabel = NoLabel
            if (!isWithdrawOnly) {
                val remainingDays = selected.remainingDays
                // A days label is added only for a positive count and never for withdraw-only
                // accounts. Zero or negative days give no label.
                if (remainingDays > 0) {
                    label = TextLabel(mapper.daysFormatter.format(remainingDays))
                }
            }
            // Branch order decides overlapping cases. An enabled account with zero balance gets
            // the zero-balance status even on an external platform, and disabled comes before
            // external. A read-only account on an external platform gets the external status, not
            // read-only.
            val statusInfo: AccountStatusInfo = when {
                status == AccountStatus.Enabled && balance.compareTo(zero) == 0 ->
                    StatusZeroBalance(stringResolver.resolve(AccountStatusStrings.zeroBalance))

                status == AccountStatus.Disabled ->
                    StatusDisabled(stringResolver.resolve(AccountStatusStrings.disabled))

                platform is ExternalPlatform -> {
                    val text = stringResolver.resolve(
                        AccountStatusStrings.externalPlatform,
                        stringResolver.resolve(AccountStatusStrings.externalPlatformName),
                    )
                    // The same name string is resolved twice: once to fill the sentence and once
                    // as a separate link text.
                    val linkText = stringResolver.resolve(AccountStatusStrings.externalPlatformName)
                    StatusExternalPlatform(text, linkText)
                }

                // A positive withdrawable amount is formatted once and used both inside the
                // sentence and as a separate field.
                status == AccountStatus.ReadOnly -> if (withdrawable > zero) {
                    val amount = withdrawable.formatAmount(currency, formatSettings = formatSettings)
                    val text = stringResolver.resolve(AccountStatusStrings.readOnlyWithBalance, amount)
                    StatusReadOnlyWithAmount(text, amount)
                } else {
                    StatusReadOnly(stringResolver.resolve(AccountStatusStrings.readOnly))
                }

                else -> StatusNone
            }
            // Button choice: a disabled account gets only support. An external, read-only or
            // zero-balance account gets fund and trade. Any other account gets fund, trade and
            // details, in that order.
            val buttons = buildList<AccountButton> {
                if (status == AccountStatus.Disabled) {
                    add(SupportButton)
                } else {
                    val isExternal = platform is ExternalPlatform
                    val trade = TradeButton
                    val fund = FundButton
                    if (isExternal) {
                        addAll(listOf(fund, trade))
                    } else if (status == AccountStatus.ReadOnly) {
                        addAll(listOf(fund, trade))
                    } else if (balance.compareTo(zero) == 0) {
                        addAll(listOf(fund, trade))
                    } else {
                        add(fund)
                        add(trade)
                        add(DetailsButton)
                    }
                }
            }
            SelectedAccountDetails(item, balanceText, creditText, equityText, label, statusInfo, buttons)
        } else {
            NoSelectedAccount
        }
        return TradingAccountListViewState(tabs, disabledToggle, banner, details)
    }

    // Each action either updates state, which triggers mapState again, navigates through the
    // router, or opens a section on MainActivity. Several branches read selectedAccount, set by
    // AccountClickAction and cleared by resetPendingAction.
    override suspend fun handleIntent(action: TradingAccountListAction) {
        val stateFlow = mutableState
        when (action) {
            is SelectTabAction -> {
                val index = action.index
                stateFlow.update {
                    // An index outside the enum range, for example 5 with two tabs, falls back to
                    // the real tab instead of throwing.
                    it.copy(selectedTab = AccountTab.entries.getOrElse(index) { AccountTab.Real })
                }
            }

            OpenEducationAction -> navigator.router.navigateTo(
                ActivityScreen("EducationLinkExternal") { context ->
                    Intent(context, EducationActivity::class.java)
                },
            )

            is AccountClickAction -> {
                val item = action.item
                // The account is looked up again by id in the current list. If accounts are not
                // loaded or the id is gone, the selection becomes null and no details are shown.
                viewModelScope.launch {
                    stateFlow.update { state ->
                        state.copy(selectedAccount = state.accounts?.firstOrNull { it.id == item.id })
                    }
                }
            }

            ToggleDisabledAccountsAction -> {
                val accounts = stateFlow.value.accounts.orEmpty()
                // The flag flips only when a disabled account exists, but the analytics event is
                // tracked either way.
                if (accounts.any { it.status == AccountStatus.Disabled }) {
                    stateFlow.update { it.copy(showDisabled = !it.showDisabled) }
                }
                analytics.track(DisabledAccountsToggledEvent)
            }

            is ToggleAccountAction -> {
                val enabled = action.enabled
                val login = action.login
                log { "Toggle account $login: $enabled" }
                // Enabling or disabling runs in a separate coroutine, so this action returns
                // before the dispatcher finishes. The account list changes only through the
                // repository stream.
                viewModelScope.launch {
                    eventDispatcher.setAccountEnabled(login, enabled)
                }
            }

            OpenNewAccountAction -> {
                // The kind of account to create follows the currently selected tab.
                val isReal = stateFlow.value.selectedTab == AccountTab.Real
                navigator.router.navigateTo(
                    ActivityScreen("FabricateAccount") { context ->
                        FabricateAccountActivity.createIntent(context, isReal)
                    },
                )
            }

            ContactSupportAction -> navigateScreen(AnalyticsScreen.TradingAccountList)

            // This is a non-forced refresh, the same as the one made at start-up.
            RetryAction -> refreshAccounts(false)

            // Closing the details only clears the selection.
            CloseDetailsAction -> resetPendingAction()

            DownloadCTraderAction -> {
                // The download target depends on a build-config flag: either an APK path on the
                // base URL or a store page. Both are opened with a view intent.
                val url = if (navigator.buildConfig.isChinaBuild) {
                    navigator.baseUrlProvider.baseUrl() + "/repo/datarepo/apps/ctrader-cn.example.apk"
                } else {
                    "https://play.google.com/store/apps/details?id=com.example.ctrader"
                }
                navigator.router.navigateTo(
                    ActivityScreen("CTraderDownloadExternal") {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    },
                )
            }

            // Does nothing without a selected account. A real account opens the fund section only
            // when the current activity is MainActivity. A demo account stores its login, opens
            // the demo funding screen and clears the selection.
            FundAccountAction -> {
                val account = stateFlow.value.selectedAccount
                if (account != null) {
                    if (account.isReal) {
                        val currentActivity = navigator.activityHolder.activity
                        (currentActivity as? MainActivity)?.openSection(MainDestination.AccountFund)
                    } else {
                        val login = account.login
                        // Remembered so that the funded notification for this account can be matched.
                        stateFlow.update { it.copy(tabKey = login) }
                        navigator.router.navigateTo(
                            FragmentScreen("FundDemoAccount") {
                                FundDemoAccountFragment.newInstance(login)
                            },
                        )
                        resetPendingAction()
                    }
                }
            }

            DetailsSupportAction -> navigateScreen(AnalyticsScreen.TradingAccountDetails)

            // Trading opens only when the current activity is MainActivity, but the analytics
            // event is tracked in any case.
            TradeAction -> {
                val account = stateFlow.value.selectedAccount
                if (account != null) {
                    val platform = account.platform
                    val login = account.login
                    val currentActivity = navigator.activityHolder.activity
                    (currentActivity as? MainActivity)?.openTrading(login)
                    analytics.track(TradeClickedEvent(platform.displayName, platform.key, account.isReal))
                }
            }

            OpenAccountDetailsAction -> {
                val account = stateFlow.value.selectedAccount
                if (account != null) {
                    // The selection is cleared before navigating. The local account variable still
                    // holds the values used below.
                    resetPendingAction()
                    // A missing platform key is tracked as an empty string.
                    val platformKey = account.platform.key ?: ""
                    val accountType = accountTypeLabel(stateFlow.value.selectedTab == AccountTab.Real)
                    analytics.track(AccountDetailsOpenedEvent(platformKey, accountType))
                    val accountId = account.id
                    navigator.router.navigateTo(
                        FragmentScreen("TradingAccountDetail") {
                            TradingAccountDetailFragment.newInstance(accountId)
                        },
                    )
                }
            }
        }
    }

    // Sets both eligibility fields to null before launching their reloads, so the banners show
    // loading until each coroutine writes its result. The two lookups run concurrently with the
    // repository refresh and with each other, while the caller waits only for the repository
    // refresh. The account-list notifications are cleared afterwards.
    suspend fun refreshAccounts(forceRefresh: Boolean) {
        val state = mutableState
        state.update { it.copy(hasError = false) }
        state.update { it.copy(canOpenDemoAccount = null) }
        viewModelScope.launch {
            val canOpen = accountSettings.canOpenDemoAccount()
            state.update { it.copy(canOpenDemoAccount = canOpen) }
        }
        state.update { it.copy(realAccountEligibility = null) }
        viewModelScope.launch {
            // forceRefresh is passed only to the eligibility lookup. The demo check and the
            // repository refresh take no such flag.
            val eligibility = serviceConfigDelegate.getRealAccountEligibility(forceRefresh)
            state.update { it.copy(realAccountEligibility = eligibility) }
        }
        refreshUseCase.repository.refresh()
        notificationCenter.send(ClearNotificationsEvent(NotificationSection.TradingAccounts))
    }

    // The support-opened event is tracked before the availability check, so it is recorded even
    // when the region has no support. In that case, a message effect is sent instead of
    // navigating.
    fun navigateScreen(screen: AnalyticsScreen) {
        analytics.track(SupportOpenedEvent(screen))
        val navigator = navigator
        val region = navigator.regionProvider.region()
        if (navigator.supportAvailability.isAvailable(region)) {
            navigator.router.navigateTo(ActivityScreen.supportScreen("Support"))
            return
        }
        val message = stringResolver.resolve(SupportStrings.supportUnavailable)
        effects.send(SupportUnavailableEffect(message))
    }

    // Clearing the selection makes mapState return NoSelectedAccount, which closes the details
    // view.
    fun resetPendingAction() {
        mutableState.update { it.copy(selectedAccount = null) }
    }
}
