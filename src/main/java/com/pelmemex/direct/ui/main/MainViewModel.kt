/*
 * Runs the app's main screen in a TEA style: flows for the profile, current account, execution
 * errors, passcode need, deep links, connection banner and the view state itself are turned into
 * Msg values. reduce maps each Msg to a new MainState plus effects that MainFeature runs, while
 * navigation goes straight to the router and one-off messages go out as Events. Tab choice ties it
 * together: selectScreenIfNeeded and selectScreenTab set the selected tab, tell the connection
 * controller whether the trade tab is active and save the tab in the SavedStateHandle, where
 * createInitialState reads it back. A launch option clears routeHandled until a Route is handled,
 * and routeHandled together with passcodeRequired decides when the passcode screen opens.
 */
package com.pelmemex.direct.ui.main

import deposit.web.WebViewAvailabilityChecker
import push.settings.sync.MarkNotEligibleForNotificationScreenUseCase
import push.settings.sync.NotificationEligibilityChecker
import push.settings.sync.PushSettingsSyncGuard
import connection.banner.ConnectionBannerProvider
import app.client.HasTradingAccountsUseCase
import trading.RefreshSolaceConnectionData
import app.client.SolaceConnectionManager2
import app.di2.AppScreens
import analytics.events.AccountPageOpenedEvent
import analytics.events.FundsPageOpened
import analytics.events.FundButtonTappedEvent
import analytics.events.SettingsPageOpenedEvent
import analytics.events.CalendarPageOpenedEvent
import analytics.events.TradingPageOpenedEvent
import analytics.events.AccountStatusEventsKt.getAccountStatusErrorParameters
import analytics.events2.sendEvent
import analyticskit.AnalyticsTracker
import analyticskit.analyticsKit
import app.orientation.SolaceConnectionController
import app.locale.LanguageSettings
import app.main.tabs.MainTab
import app.screen.ScreenKeyResolver
import app.session.usecase.IsUserAuthorizedUseCase
import app.trading2.TradingSession
import app.trading3.Account
import app.update.GetUpdateStrategyUseCase
import app.util.isTrue
import app.profile.checks.GetPermissions
import app.profile.checks.GetProfile
import app.profile.checks.SpanishAcknowledgementCheck
import solace.SolaceSessionDisconnector
import platform.UpdatePlatformSettingsUseCase
import app.deeplink.launch.DeeplinkRouteResolver
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.MainTea.Effect
import com.pelmemex.direct.ui.main.MainTea.Event
import com.pelmemex.direct.ui.main.MainTea.MainState
import com.pelmemex.direct.ui.main.MainTea.Msg
import com.pelmemex.direct.ui.main.accounts.AccountsTab
import com.pelmemex.direct.ui.main.route.Route
import com.pelmemex.feature.auth.domain.managers.LoginManager
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import com.pelmemex.feature.internetconnection.domain.model.InternetConnectionBannerState
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Only the dependencies used outside MainFeature are kept as properties. The rest go straight into
 * MainFeature, which is registered as the handler for Effect values.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getProfileUseCase: GetProfile,
    private val isTradingAvailableUseCase: HasTradingAccountsUseCase,
    private val verifySolaceConnectionDataInteractor: SolaceConnectionManager2,
    private val appStore: AppStore,
    private val solaceConnectionFlowManager: SolaceConnectionController,
    private val router: ScreenKeyResolver,
    private val launchOptionsProvider: DeepLinkLauncher,
    private val passcodeStorage: PasscodeManager,
    private val solaceRepository: SolaceRepository,
    private val resourceProvider: ResourceProvider,
    private val profileRepository: ProfileRepository,
    private val accountInteractor: TradingSession,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getPermissionsUseCase: GetPermissions,
    private val getInternetConnectionBannerStateUseCase: ConnectionBannerProvider,
    private val disconnectFromSolace: SolaceSessionDisconnector,
    private val shouldShowSpanishDisclaimerUseCase: SpanishAcknowledgementCheck,
    private val isWebViewDepositUseCase: WebViewAvailabilityChecker,
    updatePlatformSettingsUseCase: UpdatePlatformSettingsUseCase,
    setAppNotEligibleToShowNotificationScreenUseCase: MarkNotEligibleForNotificationScreenUseCase,
    isRequiredToShowNotificationPermissionScreenUseCase: NotificationEligibilityChecker,
    loginManager: LoginManager,
    convertLaunchOptionsToRouteUseCase: DeeplinkRouteResolver,
    getAppUpdateStrategy: GetUpdateStrategyUseCase,
    refreshSolaceConnectionData: RefreshSolaceConnectionData,
    updatePushSettingsIfChangedInteractor: PushSettingsSyncGuard,
    stateHandle: SavedStateHandle,
) : ScopedTeaFeatureHolder<Msg, MainState, Effect, Event>(
    { handle: SavedStateHandle -> createInitialState(handle) },
    stateHandle,
    Effect::class to MainFeature(
        convertLaunchOptionsToRouteUseCase,
        loginManager,
        getProfileUseCase,
        getAppUpdateStrategy,
        updatePushSettingsIfChangedInteractor,
        refreshSolaceConnectionData,
        setAppNotEligibleToShowNotificationScreenUseCase,
        isRequiredToShowNotificationPermissionScreenUseCase,
    )
) {

    // Each observer starts its own coroutine in viewModelScope, so all of them stop when the view
    // model is cleared. The order only affects which collector starts first.
    init {
        // Runs once per view model and sets the legacy language code as a global analytics
        // parameter.
        setInterfaceLanguage()
        observeCurrentAccount()
        observeCurrentProfile()
        observeErrors()
        observePasscodeRequired()
        observeDeepLinks()
        observePasscodeAccess()
        observeInternetConnection()
    }

    // Each branch builds from viewState.value. Branches that navigate call the router during the
    // reduce step and return the state unchanged. emptyEffects() means no work for MainFeature.
    override suspend fun reduce(msg: Msg, state: MainState): Pair<MainState, EffectLaunch<Effect>> =
        when (msg) {
            is Msg.BottomBarRequiredChanged -> {
                // Only records the flag. isBottomBarAvailable reads it, and AccountTypeCollector
                // uses it to skip tab switching.
                viewState.value.copy(bottomBarAvailable = msg.bottomBarRequired) to emptyEffects()
            }

            is Msg.BottomNavigationItemSelected -> {
                // A tab tapped in the bottom bar is recorded and saved without calling a screen
                // handler, so the router is not touched here.
                selectScreenTab(viewState.value, msg.bottomNavigationItem) to emptyEffects()
            }

            is Msg.ScreenChanged -> {
                val value = viewState.value
                // The ignore flag is true, so a screen whose tab is already selected is dropped.
                // The exception is TradeScreen with toRefresh set. For example, HomeScreen while
                // Home is selected returns the state as it is.
                selectScreenIfNeeded(
                    state = value,
                    ignoreUpdateIfSameRoot = true,
                    mainScreen = msg.screen
                ) to emptyEffects()

            }

            is Msg.UpdateStrategyReceived -> {
                val value = viewState.value
                // Opens the update screen for whatever strategy the CheckLatestVersion effect
                // produced. The state stays unchanged.
                router.navigateTo(AppScreens.AppUpdate(msg.updateStrategy))
                value to emptyEffects()
            }
            is Msg.InternetConnectionBannerReceived -> {
                viewState.value.copy(internetConnectionBanner = msg.state) to emptyEffects()
            }

            is Msg.KeyboardShownChanged -> {
                viewState.value.copy(keyboardShown = msg.keyboardShown) to emptyEffects()
            }

            is Msg.PasscodeRequiredChanged -> {
                viewState.value.copy(passcodeRequired = msg.passcodeRequired) to emptyEffects()
            }

            is Msg.ShowPasscodeScreen -> {
                val value = viewState.value
                // Sent by PasscodeRouteCollector each time passcodeRequired and routeHandled both
                // become true.
                router.navigateTo(AppScreens.PasscodeAuthMain())
                value to emptyEffects()
            }

            is Msg.ShowNotificationScreen -> {
                val value = viewState.value
                router.navigateTo(AppScreens.NotificationScreen())
                value to emptyEffects()
            }

            is Msg.HandleVerificationUserExit -> {
                val value = viewState.value
                // Leaves verification by resetting the root from the saved tab. More goes back to
                // the settings profile status chain, and any other tab, null included, goes to
                // Accounts.
                routeByBottomNav(value)
                value to emptyEffects()
            }

            is Msg.LaunchOptionsReceived -> {
                var newState = viewState.value
                // Only a OneLink launch that carries an auth token swaps the root for a loading
                // screen while the link is converted. Other launch types keep the current screen.
                if ((msg.launchOptions as? LaunchOptions.DeeplinkLaunch.OneLink)?.authToken != null) {
                    router.newRootScreen(AppScreens.LoadingMain())
                }
                // Clearing routeHandled turns off the passcode gate in observePasscodeAccess until
                // the converted Route has been handled. That way the passcode screen is not opened
                // on top of a link that is still being resolved.
                newState = newState.copy(
                    routeHandled = false,
                )
                newState to EffectLaunch.ListEffects(listOf(Effect.ConvertLaunchOptionsToRoute(msg.launchOptions)))
            }

            is Msg.OnAuthExecutionError -> {
                // Authorization errors from the trading connection do not show a message. They
                // only ask MainFeature to refresh the connection data.
                viewState.value to EffectLaunch.ListEffects(listOf(Effect.RefreshSolaceConnection))
            }

            is Msg.ProfileReceived -> {
                viewState.value.copy(
                    profile = msg.profile,
                ) to emptyEffects()
            }

            is Msg.RouteReceived -> {
                // handleRoute always sets routeHandled back to true. The linked set keeps the
                // version check ahead of the profile update and holds each effect once.
                handleRoute(viewState.value, msg.route) to
                    EffectLaunch.SetEffects(linkedSetOf(Effect.CheckLatestVersion, Effect.UpdateProfile))
            }

            Msg.NavigateSupport -> {
                val value = viewState.value
                router.navigateTo(AppScreens.Support())
                value to emptyEffects()
            }

            is Msg.OnAppForeground -> {
                // Coming back to the foreground only reloads the profile. Tab and route stay as
                // they are.
                viewState.value to EffectLaunch.ListEffects(listOf(Effect.UpdateProfile))
            }
        }

    // Public read of the bottom bar flag from the current state, as last set by
    // BottomBarRequiredChanged.
    fun isBottomBarAvailable() = viewState.value.bottomBarAvailable

    // Uses the profile uuid as the analytics user id. handleTradeScreen calls it once a profile
    // has loaded.
    private fun setUserIdParams(profile: Profile, analyticsTracker: AnalyticsTracker) =
        analyticsTracker.setUserId(profile.uuid)

    private fun observeCurrentProfile() {
        viewModelScope.launch {
            // collectLatest drops an unfinished emission when a newer profile arrives, so the
            // state keeps the latest profile.
            profileRepository
                .currentProfile
                .collectLatest { profile ->
                    msg { Msg.ProfileReceived(profile) }
                }
        }
    }

    private fun observeDeepLinks() {
        viewModelScope.launch {
            // The collector marks each link as handled right after sending its Msg.
            launchOptionsProvider.launchFlow.collect(LaunchOptionsCollector())
        }
    }

    private fun observeErrors() {
        viewModelScope.launch {
            solaceRepository
                .executionError
                .collect(ExecutionErrorCollector())
        }
    }

    private fun observeInternetConnection() {
        // Passes every banner state through without filtering. The reduce branch stores it as it
        // is.
        getInternetConnectionBannerStateUseCase.invoke()
            .onEach { bannerState ->
                msg { Msg.InternetConnectionBannerReceived(bannerState) }
            }
            .launchIn(viewModelScope)
    }

    private fun setInterfaceLanguage() = analyticsKit {
        setParameters("Interface Language" to LanguageSettings.legacyLanguageCode)
    }

    private fun observePasscodeAccess() {
        viewModelScope.launch {
            // The pair is reduced to one boolean, and only its changes to true get through. For
            // example, routeHandled going false then true while a passcode is required opens the
            // passcode screen again, but a repeated true does nothing.
            viewState
                .map { it.passcodeRequired && it.routeHandled }
                .distinctUntilChangedBy { it }
                .filter { it }
                .collect(PasscodeRouteCollector())
        }
    }

    // Maps trading execution errors to UI. An order error is shown only when it yields text from
    // the resource provider, and an authorization error becomes a refresh Msg.
    private inner class ExecutionErrorCollector : FlowCollector<SolaceExecutionError> {
        override suspend fun emit(value: SolaceExecutionError) {
            when (value) {
                is SolaceExecutionError.OrderExecutionError -> {
                    val errorText = value.errorText(resourceProvider)
                    if (errorText != null) {
                        event { Event.ShowNotification(errorText) }
                    }
                }

                is SolaceExecutionError.AuthorizationExecutionError -> {
                    msg { Msg.OnAuthExecutionError }
                }
            }
        }
    }

    private inner class LaunchOptionsCollector : FlowCollector<LaunchOptions> {
        override suspend fun emit(value: LaunchOptions) {
            msg { Msg.LaunchOptionsReceived(value) }
            // Called after the Msg is queued, so the launcher learns the link was taken even
            // before the Route has been resolved.
            launchOptionsProvider.onDeepLinkHandled()
        }
    }

    // Reacts to status changes of the same login that observeCurrentAccount lets through. It only
    // acts while the market area is active and the bottom bar is off. A null isDemo counts as a
    // real account, so AccountsTabItem is picked.
    private inner class AccountTypeCollector : FlowCollector<Account> {
        override suspend fun emit(account: Account) {
            if (solaceConnectionFlowManager.isInMarketArea() && !isBottomBarAvailable()) {
                val selectedTab = if (account.isDemo == true) AccountsTab.DemoTabItem else AccountsTab.AccountsTabItem
                // Sent with the ignore flag, so nothing happens if Home is already the selected
                // tab.
                msg { Msg.ScreenChanged(MainScreen.HomeScreen(selectedTab)) }
            }
        }
    }

    // Forwards each distinct passcode requirement into the state, where observePasscodeAccess
    // combines it with routeHandled.
    private inner class PasscodeRequiredCollector : FlowCollector<Boolean> {
        override suspend fun emit(isPasscodeRequired: Boolean) {
            msg { Msg.PasscodeRequiredChanged(isPasscodeRequired) }
        }
    }

    // The flow only lets true through, so the value is ignored and every emission opens the
    // passcode screen.
    private inner class PasscodeRouteCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            msg { Msg.ShowPasscodeScreen }
        }
    }

    private fun selectScreenTab(state: MainState, tab: MainTab): MainState {
        // Keeps the connection controller's market-area flag in line with the selected tab before
        // the state changes.
        solaceConnectionFlowManager.setIsInMarketsArea(tab == MainTab.Trade)
        val saveState = state.copy(selectedBottomNavBar = tab)
        // Saved under the same key createInitialState reads, so the tab comes back after the
        // process is recreated.
        saveState(STATE_BOTTOM_NAV, tab)
        return saveState
    }

    private suspend fun selectScreenIfNeeded(
        state: MainState,
        ignoreUpdateIfSameRoot: Boolean,
        mainScreen: MainScreen,
    ): MainState {
        // Only ScreenChanged passes true. Routes pass false, so the screen handler always runs for
        // them.
        if (ignoreUpdateIfSameRoot) {
            val alreadySelected = when (mainScreen) {
                is MainScreen.TradeScreen ->
                    state.selectedBottomNavBar == MainTab.Trade && !mainScreen.toRefresh
                is MainScreen.HomeScreen -> state.selectedBottomNavBar == MainTab.Home
                is MainScreen.CalendarScreen -> state.selectedBottomNavBar == MainTab.Calendar
                MainScreen.MoreScreen -> state.selectedBottomNavBar == MainTab.More
                is MainScreen.FundScreen -> state.selectedBottomNavBar == MainTab.Fund
            }
            if (alreadySelected) {
                return state
            }
        }
        // A handler returns null when it cannot open its tab, such as a missing profile or the
        // login redirect. Then the current tab, possibly null, is kept, and the market flag and
        // saved value are written again.
        val tab = handleMainScreen(mainScreen) ?: state.selectedBottomNavBar
        solaceConnectionFlowManager.setIsInMarketsArea(tab == MainTab.Trade)
        val newState = state.copy(selectedBottomNavBar = tab)
        saveState(STATE_BOTTOM_NAV, tab)
        return newState
    }

    // Every kind of Route ends with routeHandled set to true, even one that leaves the tab alone.
    private suspend fun handleRoute(state: MainState, route: Route): MainState {
        var newState = state
        when (route) {
            is Route.Navigate -> router.navigateTo(route.screen)
            is Route.Root -> {
                newState = selectScreenIfNeeded(newState, false, route.mainScreen)
            }
            is Route.RootChain -> {
                // Replaces the whole stack with the given screens. The optional tab is only
                // recorded and no tab handler runs, so no analytics event or profile check
                // happens.
                router.newRootChain(*route.screens.toTypedArray())
                val bottomNavigationItem = route.bottomNavigationItem
                if (bottomNavigationItem != null) {
                    newState = selectScreenTab(newState, bottomNavigationItem)
                }
            }
            is Route.KeepCurrentOrMainScreen -> {
                // Only pick the default tab when none is selected yet
                if (newState.selectedBottomNavBar == null) {
                    newState = selectScreenIfNeeded(newState, false, route.mainScreen)
                }
            }
        }
        return newState.copy(routeHandled = true)
    }

    private fun routeByBottomNav(state: MainState) {
        when (state.selectedBottomNavBar) {
            MainTab.More -> router.newRootChain(AppScreens.Settings(), AppScreens.SettingsProfileStatus())
            else -> router.newRootScreen(AppScreens.Accounts())
        }

    }

    // Each handler opens its screens and returns the tab to select, or null to keep the current
    // one. Calendar and More always return a tab.
    private suspend fun handleMainScreen(screen: MainScreen) = when (screen) {
        is MainScreen.HomeScreen -> handleHomeScreen(screen)
        is MainScreen.FundScreen -> handleFundScreen(screen)
        is MainScreen.TradeScreen -> handleTradeScreen(screen)
        is MainScreen.CalendarScreen -> openCalendar(screen.eventId)
        MainScreen.MoreScreen -> openSettingsTab()
    }

    private suspend fun handleHomeScreen(screen: MainScreen.HomeScreen): MainTab? {
        // The analytics event is sent before the profile load, so it fires even when no tab change
        // follows.
        sendEvent(AccountPageOpenedEvent())
        val profile =
            (getProfileUseCase.invoke() as? Outcome.Success<*>)?.data as Profile? ?: return null

        when (profile.status) {
            Profile.Status.Pending -> {
                // A pending profile only gets a warning, but Home is still returned as the
                // selected tab.
                event { Event.ShowDemoPendingWarning }
            }
            else -> {
                router.newRootScreen(AppScreens.Accounts(accountsTab = screen.selectedTab))
            }
        }
        return MainTab.Home
    }

    // Checks run in order: authorization, then profile, then profile status, then the disclaimer,
    // then trading availability. Each earlier check can end the flow with its own screen.
    private suspend fun handleTradeScreen(screen: MainScreen.TradeScreen): MainTab? {
        sendEvent(TradingPageOpenedEvent())
        if (!isUserAuthorizedUseCase.invoke()) {
            // The login screen becomes the root and null keeps the previous tab, so Trade is not
            // selected.
            router.newRootScreen(AppScreens.Login())
            return null
        }
        val profile =
            (getProfileUseCase.invoke() as? Outcome.Success<*>)?.data as Profile? ?: return null
        analyticsKit {
            setUserIdParams(profile, this)
        }

        return when (profile.status) {
            Profile.Status.Pending -> {
                // With skipPending, full registration is stacked above the pending screen. Without
                // it, only the pending screen is shown.
                if (screen.skipPending) {
                    router.newRootChain(
                        AppScreens.Pending(),
                        AppScreens.FullRegistration()
                    )
                } else {
                    router.newRootScreen(AppScreens.Pending())
                }
                MainTab.Trade
            }

            Profile.Status.PendingTermination -> {
                router.newRootScreen(AppScreens.SettingsCloseResult())
                MainTab.Trade
            }

            else -> {
                // A failed or non-boolean result is passed to isTrue as null.
                val isPlatformDisclaimerRequired =
                    isTrue((shouldShowSpanishDisclaimerUseCase.invoke() as? Outcome.Success<*>)?.data as Boolean?)
                when {
                    isPlatformDisclaimerRequired -> {
                        router.newRootScreen(AppScreens.Disclaimer())
                        return MainTab.Trade
                    }
                    else -> {
                        val isTradingAvailable = isTradingAvailableUseCase.invoke()
                        if (isTradingAvailable) {
                            // Only with trading accounts. The callback given to the connection
                            // check is onTradeTabReselected.
                            verifySolaceConnectionDataInteractor.verifySolaceConnectionData {
                                onTradeTabReselected()
                            }
                        }
                        openGarsaRen(isTradingAvailable, screen.tradingAccount, screen.homeParams)

                        // Referral is checked after the trading root is set, and it runs in its
                        // own coroutine, so Trade is returned without waiting for it.
                        if (screen.homeParams is HomeParams.InviteFriend) {
                            openReferralIfAllowed()
                        }
                        return MainTab.Trade
                    }
                }

            }
        }
    }

    // Opens the trading container with the account login when trading accounts exist. Otherwise it
    // shows the empty trading screen.
    private fun openGarsaRen(
        isTradingAvailable: Boolean,
        tradingAccount: TradingAccount?,
        homeParams: HomeParams?,
    ) {
        if (isTradingAvailable) {
            // Home params of any other type reach the platform as null.
            // The trading container opens the platform once it has checked that trading is available.
            router.newRootScreen(
                AppScreens.TradingContainer(tradingAccount?.login, homeParams as? HomeParams.GarsaRenParams)
            )
        } else {
            openTradingEmpty()
        }
    }

    private suspend fun handleFundScreen(data: MainScreen.FundScreen): MainTab? {
        val profile =
            (getProfileUseCase.invoke() as? Outcome.Success<*>)?.data as Profile? ?: return null
        // The event goes out before the status checks, with error parameters for the same cases
        // that block funding below.
        sendAccountStatusEvent(data.isFromWallet, profile)

        when (profile.status) {
            Profile.Status.Pending -> {
                event { Event.ShowDemoPendingWarning }
            }
            else -> {
                // Failed appropriateness shows a warning and falls through to return null, so the
                // tab does not change.
                if (profile.appropriatenessStatus == WalletAppropriatenessStatus.Failed) {
                    event { Event.ShowDemoModeWarning }
                } else {
                    // The deposit screen waits for the web view check in a new coroutine, while
                    // Fund is returned at once. So the tab changes before the payment screen
                    // replaces the current one.
                    viewModelScope.launch {
                        val isWebView = isWebViewDepositUseCase.invoke()
                        router.replaceScreen(AppScreens.PaymentMethods(isWebView.value))
                    }
                    return MainTab.Fund
                }
            }
        }
        // Reached for a pending profile or failed appropriateness. Both only raise an Event.
        return null
    }

    // Public entry that does nothing unless Trade is the selected tab. When it runs, it drops the
    // trading session and shows the empty trading screen.
    fun onTradeTabReselected() {
        if (viewState.value.selectedBottomNavBar == MainTab.Trade) {
            disconnectFromSolace.invoke()
            openTradingEmpty()
        }
    }

    // A null eventId is passed on to the calendar screen as it is.
    private fun openCalendar(eventId: String?): MainTab {
        sendEvent(CalendarPageOpenedEvent())
        router.newRootScreen(AppScreens.Calendar(eventId))
        return MainTab.Calendar
    }

    private fun openSettingsTab(): MainTab {
        sendEvent(SettingsPageOpenedEvent())
        router.newRootScreen(AppScreens.Settings())
        return MainTab.More
    }

    private fun openReferralIfAllowed() {
        viewModelScope.launch {
            // Permissions come from the use case called with true. A failure, missing data or a
            // denied permission leaves navigation as it is.
            val result = getPermissionsUseCase.invoke(true)
            val data = (result as? Outcome.Success<*>)?.data as Permissions?
            if (data?.generateReferralInvitationLink?.isAllowed == true) {
                router.navigateTo(AppScreens.ReferralScreen())
            }
        }
    }

    // Reads the reboot flag from the store on each call, with false when it is not set.
    private fun openTradingEmpty() =
        router.newRootScreen(AppScreens.TradingEmpty(appStore.getBoolean("trading_server_reboot", false)))

    private fun sendAccountStatusEvent(fromWallet: Boolean, profile: Profile) {
        // Pending is checked first, so a pending profile with failed appropriateness gets the
        // error parameters once.
        val properties = when {
            profile.status == Profile.Status.Pending -> getAccountStatusErrorParameters()
            profile.appropriatenessStatus == WalletAppropriatenessStatus.Failed ->
                getAccountStatusErrorParameters()
            else -> emptyList()
        }
        sendEvent(
            if (fromWallet) FundButtonTappedEvent() else FundsPageOpened(),
            properties
        )
    }

    private fun observeCurrentAccount() {
        // The first non-null account always passes distinctUntilChanged and is then dropped. After
        // that, only status changes on the same login reach AccountTypeCollector. The compared
        // value only moves on when an emission passes.
        viewModelScope.launch {
            accountInteractor.currentAccountFlow
                .filterNotNull()
                .distinctUntilChanged { acc, oldAcc -> isSameAccount(acc, oldAcc) }
                .drop(1)
                .collect(AccountTypeCollector())
        }
    }

    private fun observePasscodeRequired() {
        viewModelScope.launch {
            // Repeated equal values are dropped, so each passcode Msg is a real change.
            passcodeStorage.passcodeRequired
                .distinctUntilChangedBy { it }
                .collect(PasscodeRequiredCollector())
        }
    }

    // Emissions count as equal unless the same login changes its status.
    private fun isSameAccount(acc: Account, oldAcc: Account): Boolean {
        // For example, login A going from one status to another returns false and is emitted,
        // while a switch to login B returns true and is held back.
        return acc.login != oldAcc.login || acc.status == oldAcc.status
    }

    companion object {
        /**
         * The key shared by saveState in both tab selectors and by createInitialState.
         */
        private const val STATE_BOTTOM_NAV = "bottom_navigation_item"

        /**
         * On first start the restored tab is null. Only then does Route.KeepCurrentOrMainScreen choose a tab.
         */
        private fun createInitialState(handle: SavedStateHandle): MainState =
            MainState(
                null,
                persistentListOf(MainTab.Home, MainTab.Fund, MainTab.Trade, MainTab.Calendar, MainTab.More),
                handle.get<MainTab>(STATE_BOTTOM_NAV),
                false,
                false,
                false,
                false,
                InternetConnectionBannerState.NONE,
            )
    }

}
