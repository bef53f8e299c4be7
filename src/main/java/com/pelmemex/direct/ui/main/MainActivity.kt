/*
 * Hosts the main screen: a Compose bottom bar, an internet banner and a fragment container, with
 * the view model's state deciding which tab is shown and whether the bar is visible. Tab clicks
 * and calls from other screens end in navigateToScreen, which sends a ScreenChanged message to the
 * view model and, for every screen except Fund, may refresh the deposit web view. One-off view
 * model events become dialogs, a Play review request or an in-app notification. Window insets set
 * the root frame's margins and report keyboard visibility to the view model. Launch intents and
 * reminders are handled once per process start.
 */
package com.pelmemex.direct.ui.main

import analytics.events2.sendEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.LayoutIds
import com.pelmemex.direct.ProcessStartTracker
import com.pelmemex.direct.ViewIds
import com.pelmemex.direct.core.ActivityBackNavigator
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.accounts.AccountsTab
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler
import com.pelmemex.direct.ui.main.getstarted.pending.PendingFragment
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationNavigationProvider
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.ActivityNavigator
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
import com.pelmemex.feature.debugmenu.presentation.setupDebugMenu
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher
import com.google.android.play.core.review.ReviewManagerFactory
import app.compose.util.setContentWithTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import deposit.web.WebViewAvailabilityChecker
import app.ui.DialogExtensions
import analytics.events.AppOpenedEvent
import analytics.events.RegistrationPopupEvent
import app.util3.isDarkModeEnabled
import app.util3.KeyboardInsetsKt
import extensions.observe
import internetconnection.ui.InternetConnectionBanner
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.di2.AppScreens
import resources.ResourceIds
import resources.ResourceIdsColor
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsStyle
import app.main.tabs.BottomNavigationComponent
import app.main.tabs.MainTab
import di.viewmodels.TradingEmptyFragment
import app.garsaren.GarsaRenFragment
import deposit.share.DepositWebViewManager
import app.locale.LanguageSettings
import unnamed.AppHapticEnabledFlowUseCase
import unnamed.EconomicEventNotificationsManager
import unnamed.SnackbarSoundPlayer
import unnamed.ScreenEventSink
import com.pelmemex.direct.ui.main.garsaRen.presentation.screen.TradingContainerFragment
import unnamed.SplashOverlayCoordinator
import unnamed.StartTrackingAppLaunchUseCase

/**
 * Hilt injects the fields below during super.onCreate, so any code that uses them must run after
 * that call, as the steps in onCreate do.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    ActivityNavigator,
    VerificationNavigationProvider,
    BottomMenuItemSelector {

    private val debugMenuViewModel: DebugMenuViewModel by viewModels()
    /**
     * Binds lazily to the inflated layout, so it can only be read after setContentView has run.
     */
    private val binding by viewBinding(ActivityMainBinding::bind)

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var webViewManager: DepositWebViewManager

    @Inject
    lateinit var isWebViewDepositUseCase: WebViewAvailabilityChecker

    @Inject
    lateinit var notificationScheduler: CalendarNotificationScheduler

    @Inject
    lateinit var launchOptionsProvider: DeepLinkLauncher

    @Inject
    lateinit var appProcessStateProvider: ProcessStartTracker

    @Inject
    lateinit var economicEventNotificationsManager: EconomicEventNotificationsManager

    @Inject
    lateinit var startTrackingAppLaunchUseCase: StartTrackingAppLaunchUseCase

    @Inject
    lateinit var isAppHapticEnabledFlowUseCase: AppHapticEnabledFlowUseCase

    @Inject
    lateinit var snackbarSoundPlayer: SnackbarSoundPlayer

    @Inject
    lateinit var splashOverlayCoordinator: SplashOverlayCoordinator

    @Inject
    lateinit var localeManager: LanguageSettings

    /**
     * The single source of screen state: the bottom bar, the banner and the bar's visibility all
     * read its viewState, and changes go in through `msg`.
     */
    val viewModel: MainViewModel by viewModels()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later deep links reaching this running activity go to the same launcher that onCreate
        // uses, but without the once-per-process check.
        launchOptionsProvider.onNewIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars, which is why
        // the insets below are applied by hand.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Registering the listener before the layout exists is allowed, because the listener first
        // touches binding when insets are dispatched after the content is attached.
        setupWindowInsets()
        handleLaunchIntent(savedInstanceState)
        setContentView(LayoutIds.activityMain)
        // Must come before setupActionBar, which runs inside setupViewModelObservers, because
        // supportActionBar is null until a toolbar is set.
        setSupportActionBar(binding.toolbar)

        setupViewModelObservers()
        setupDebugMenu()

        launchWebViewRefresh()
    }

    override fun onDestroy() {
        // Released before the activity's own teardown, so the web view holding this activity as
        // context is cleared first.
        webViewManager.clear()
        super.onDestroy()
    }

    /**
     * The navigator gets a callback that runs handleTradingRequest: it opens trading, or finishes
     * the activity when a pending, platform or empty trading screen is already present.
     */
    override fun createNavigator(): ActivityBackNavigator {
        return ActivityBackNavigator(
            this,
            ViewIds.containerId,
            { handleTradingRequest() },
        )
    }

    private fun setupDebugMenu() {
        setupDebugMenu(
            binding.composeBottom,
            binding.drawer,
            debugMenuViewModel,
        )
    }

    /**
     * The event flow is collected in lifecycleScope, so it runs until the activity is destroyed
     * and not only while it is started; the `when` covers each event type.
     */
    private fun setupViewModelObservers() {
        setupBottomBar()
        setupActionBar()
        setupInternetConnectionBanner()

        viewModel.event
            .onEach { event ->
                when (event) {
                    MainTea.Event.ShowRateAppInGoogleMarketPopup -> requestReview()

                    MainTea.Event.ShowCompleteDialog -> showFullRegistrationDialog()

                    MainTea.Event.ShowDemoPendingWarning -> showVerificationDialog()

                    is MainTea.Event.ShowDemoModeWarning -> showSupportDialog()

                    is MainTea.Event.ShowNotification -> showNotification(event)
                }
            }
            .launchIn(lifecycleScope)

        // The bar shows only when the screen allows it and the keyboard is hidden. For example,
        // bottomBarAvailable true with keyboardShown true hides it.
        observe(viewModel.viewState) { state ->
            binding.bottomMenuContainer.isVisible = state.bottomBarAvailable && !state.keyboardShown
        }
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }

    /**
     * Pads the edge-to-edge root frame by hand. With a 48 px navigation bar and a 300 px keyboard
     * open, bottomMargin is 300; once the keyboard closes, it goes back to 48.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val sysBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // The keyboard covers the navigation bar, so its height replaces the bottom inset
        val imeHeight = if (KeyboardInsetsKt.isKeyboardVisible(windowInsets)) imeInsets.bottom else sysBarsInsets.bottom

        binding.rootFrame.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = sysBarsInsets.top
            bottomMargin = imeHeight
            leftMargin = sysBarsInsets.left
            rightMargin = sysBarsInsets.right
        }

        // Runs on every inset dispatch, so the view model may get the same keyboard state many
        // times in a row.
        if (KeyboardInsetsKt.isKeyboardVisible(windowInsets)) {
            doOnKeyboardShown()
        } else {
            doOnKeyboardHidden()
        }

        // Passes the insets on to the decor view's default handling and returns them unconsumed.
        return ViewCompat.onApplyWindowInsets(view, windowInsets)
    }

    /**
     * Home, Fund and Trade use the public methods with their default arguments, so a tab click
     * opens the wallet tab, a Fund screen that is not from the wallet, and trading with no
     * account.
     */
    private fun setupBottomBar() {
        binding.bottomMenuContainer.setContentWithTheme {
            val state by viewModel.viewState.collectAsStateWithLifecycle()

            BottomNavigationComponent(
                tabs = state.bottomNavBarList,
                selectedTab = state.selectedBottomNavBar,
                onItemClick = { tab ->
                    when (tab) {
                        MainTab.Home -> onHomeClick()
                        MainTab.Fund -> onFundClick()
                        MainTab.Trade -> onTradingClick()
                        MainTab.Calendar -> navigateCalendarScreen()
                        MainTab.More -> navigateMoreScreen()
                    }
                },
            )
        }
    }

    private fun setupInternetConnectionBanner() {
        binding.composeSide.setContentWithTheme {
            val state by viewModel.viewState.collectAsStateWithLifecycle()
            InternetConnectionBanner(state = state.internetConnectionBanner)
        }
    }

    private fun setupActionBar() {
        // The up arrow routes to onSupportNavigateUp, which exits through the router.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(ResourceIdsDrawable.homeAsUpIcon)
        }
    }

    private fun showFullRegistrationDialog() {
        // The analytics event is sent even when the activity is finishing and the dialog is never
        // shown.
        sendEvent(RegistrationPopupEvent())

        val dialog = AlertDialog.Builder(this, ResourceIdsStyle.alertDialogStyle)
            .setTitle(ResourceIds.fullRegistrationTitle)
            .setMessage(ResourceIds.fullRegistrationMessage)
            .setPositiveButton(ResourceIds.fullRegistrationPositive) { dialog, _ ->
                router.navigateTo(AppScreens.FullRegistration())
            }
            .setNegativeButton(ResourceIds.fullRegistrationNegative) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        // getButton returns a button only after show(), so the colour and typeface are set after
        // the dialog appears; a finishing activity skips all of it.
        if (!isFinishing) {
            dialog.show()
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val resId = ResourceIdsColor.accentColor
            val textColor = ContextCompat.getColor(this, resId)
            negativeButton.setTextColor(textColor)
            DialogExtensions.setButtonsTypeface(dialog)
        }
    }

    /**
     * Unlike the other two dialogs, the positive button only dismisses, and the negative button
     * opens support.
     */
    private fun showSupportDialog() {
        val dialog = AlertDialog.Builder(this, ResourceIdsStyle.alertDialogStyle)
            .setTitle(ResourceIds.supportTitle)
            .setMessage(ResourceIds.supportMessage)
            .setPositiveButton(ResourceIds.supportPositive) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(ResourceIds.supportNegative) { dialog, _ ->
                router.navigateTo(AppScreens.Support())
            }
            .create()

        dialog.show()
        DialogExtensions.setButtonsTypeface(dialog)
    }

    /**
     * Shown for a pending demo account; its positive button leads to the same full-registration
     * screen as the completion dialog.
     */
    private fun showVerificationDialog() {
        val dialog = AlertDialog.Builder(this, ResourceIdsStyle.alertDialogStyle)
            .setTitle(ResourceIds.verificationTitle)
            .setMessage(ResourceIds.verificationMessage)
            .setPositiveButton(ResourceIds.verificationPositive) { dialog, _ ->
                router.navigateTo(AppScreens.FullRegistration())
            }
            .setNegativeButton(ResourceIds.verificationNegative) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        dialog.show()
        DialogExtensions.setButtonsTypeface(dialog)
    }

    private fun showNotification(event: MainTea.Event.ShowNotification) {
        binding.notifications.showMessage(event.message)
    }

    private fun requestReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        // The review sheet opens only if the request task succeeded; a failed request is dropped
        // without a message.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(this, task.result)
            }
        }
    }

    /**
     * Builds a TradeScreen carrying the given account and refresh flag, then goes through
     * navigateToScreen like the tabs do.
     */
    fun navigateMainScreen(
        tradingAccount: TradingAccount? = null,
        toRefresh: Boolean = false,
    ) {
        navigateToScreen(
            screen = MainScreen.TradeScreen(
                null,
                tradingAccount,
                false,
                toRefresh,
            ),
        )
    }

    fun onFundClick(isFromWallet: Boolean = false) {
        navigateToScreen(
            screen = MainScreen.FundScreen(isFromWallet = isFromWallet),
        )
    }

    fun onHomeClick(selectedTab: AccountsTab = AccountsTab.WalletTabItem) {
        navigateToScreen(
            screen = MainScreen.HomeScreen(selectedTab = selectedTab),
        )
    }

    /** The Home tab, as the newer screens' close buttons return to it. */
    fun openHome() = onHomeClick()

    /** The selected tab, as the newer transfer success screen reads it. */
    val mainViewModel
        get() = unnamed.MainScreenModel(unnamed.MainTabs(kotlinx.coroutines.flow.MutableStateFlow(
            unnamed.MainTabsState(viewModel.viewState.value.selectedBottomNavBar)
        )))

    /** The newer screens' command: back to the Home tab. */
    fun dispatch(@Suppress("UNUSED_PARAMETER") command: unnamed.MainActivityCommand) = onHomeClick()

    /** Where Discover's copy-trading segment asks for the Home tab. */
    fun homeEvents() = unnamed.HomeEvents { onHomeClick() }

    /** Where the newer payment process asks for the Home tab. */
    fun navigationHost() = homeEvents()

    // Opens the trading screen unless a pending or trading screen is already shown
    fun onTradingClick(
        tradingAccount: TradingAccount? = null,
        doIfCurrentScreen: () -> Unit = {},
    ) {
        // Only the activity's own fragment list is checked, not child fragments. If a
        // PendingFragment is among them, nothing is opened and doIfCurrentScreen runs instead.
        val shouldNavigate = !hasPendingFragment() && !hasGarsaRenFragment() && !hasTradingEmptyFragment()
        if (shouldNavigate) {
            navigateMainScreen(tradingAccount)
        } else {
            doIfCurrentScreen()
        }
    }

    /**
     * The web view refresh is launched asynchronously, so the screen change sent below does not
     * wait for it. Fund is skipped because the deposit screen uses that web view itself.
     */
    private fun navigateToScreen(screen: MainScreen) {
        lifecycleScope.launch {
            if (screen !is MainScreen.FundScreen) {
                val isWebView = isWebViewDepositUseCase()
                if (isWebView.value) {
                    webViewManager.refresh(isDarkModeEnabled(this@MainActivity))
                }
            }
        }

        viewModel msg { MainTea.Msg.ScreenChanged(screen) }
    }

    private fun hasPendingFragment(): Boolean {
        return supportFragmentManager.fragments.any { it is PendingFragment }
    }

    private fun hasGarsaRenFragment(): Boolean {
        // The trading container stands for the platform until it hands over to it.
        return supportFragmentManager.fragments.any { it is GarsaRenFragment || it is TradingContainerFragment }
    }

    /**
     * An empty trading screen also counts as the trading screen already being shown, and it blocks
     * opening a new one.
     */
    private fun hasTradingEmptyFragment(): Boolean {
        return supportFragmentManager.fragments.any { it is TradingEmptyFragment }
    }

    /**
     * Used by the back navigator: when trading is already shown, the activity is closed instead of
     * opening trading again.
     */
    private fun handleTradingRequest() {
        onTradingClick(doIfCurrentScreen = { finish() })
    }

    fun doOnKeyboardHidden() {
        viewModel msg { MainTea.Msg.KeyboardShownChanged(false) }
    }

    fun doOnKeyboardShown() {
        viewModel msg { MainTea.Msg.KeyboardShownChanged(true) }
    }

    /**
     * These interface calls change the selected tab through the view model instead of navigating
     * directly as onTradingClick does.
     */
    override fun exitVerificationFlow() {
        viewModel msg { MainTea.Msg.HandleVerificationUserExit }
    }

    override fun selectTradingTab() {
        viewModel msg { MainTea.Msg.BottomNavigationItemSelected(MainTab.Trade) }
    }

    override fun selectFundsTab() {
        viewModel msg { MainTea.Msg.BottomNavigationItemSelected(MainTab.Fund) }
    }

    /** Opens a destination that a screen names: the newer Home's profile button opens the newer profile menu. */
    fun openDestination(@Suppress("UNUSED_PARAMETER") target: unnamed.ProfileTarget) = router.navigateTo(
        com.github.terrakok.cicerone.androidx.FragmentScreen("ProfileSettings") {
            // A new fragment is created each time the router builds this screen under the key
            // "ProfileSettings"; the target argument does not affect it.
            com.pelmemex.direct.ui.main.profile.ProfileSettingsFragment()
        },
    )

    /** Opens a tab that a screen names: the wallet is the Home tab's wallet page. */
    fun openTab(tab: unnamed.TabType) {
        // Any tab type other than Wallet is ignored.
        if (tab == unnamed.TabType.Wallet) onHomeClick(AccountsTab.WalletTabItem)
    }

    override fun selectMoreTab() {
        viewModel msg { MainTea.Msg.BottomNavigationItemSelected(MainTab.More) }
    }

    /**
     * The visibility of the bar is then decided from viewState together with the keyboard state.
     */
    fun setBottomBarAvailableForCurrentScreen(bottomBarRequired: Boolean) {
        viewModel msg { MainTea.Msg.BottomBarRequiredChanged(bottomBarRequired) }
    }

    /**
     * Created once per activity instance, so each call to eventSink returns the same sink, even
     * when a screen asks for it again after recreating its view.
     */
    private val screenEventSink = ScreenEventSink()

    /** Where screens send the activity their events (the trading container, each time its view is created). */
    fun eventSink(): ScreenEventSink = screenEventSink

    fun tryShowMessage(message: String): Boolean {
        // Every lifecycle state except DESTROYED is at least INITIALIZED, so this returns false
        // and shows nothing only after the activity is destroyed.
        val isAvailable = lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        if (isAvailable) {
            binding.notifications.showMessage(message)
        }
        return isAvailable
    }

    // Launch options and reminders are handled once per process start
    private fun handleLaunchIntent(savedInstanceState: Bundle?) {
        // A fresh launch has no saved state and is handled. A recreation with saved state is
        // handled only if the tracker reports the process start as not yet handled; otherwise the
        // deep link and reminder restart are skipped.
        val shouldHandleIntent = savedInstanceState == null || !appProcessStateProvider.isProcessStartHandled()
        if (shouldHandleIntent) {
            launchOptionsProvider.onCreate(intent = intent, activity = this)
            notificationScheduler.restartAllReminders(activity = this)
        }

        // Marked in every case, so later recreations in the same process skip the launch handling.
        appProcessStateProvider.setProcessStartHandled()
    }

    /**
     * At creation the web view is loaded in full; navigateToScreen later only refreshes it, with
     * the current dark-mode setting each time.
     */
    private fun launchWebViewRefresh() {
        lifecycleScope.launch {
            val isWebView = isWebViewDepositUseCase()
            if (isWebView.value) {
                webViewManager.load(this@MainActivity, isDarkModeEnabled(this@MainActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, including returns from other activities, so the foreground message
        // and AppOpenedEvent are sent more than once per launch.
        viewModel msg { MainTea.Msg.OnAppForeground }

        sendEvent(event = AppOpenedEvent())
    }

    override fun navigateFundScreen() {
        onFundClick()
    }

    /**
     * The flag picks between two distinct transfer destinations.
     */
    override fun navigateTransferScreen(withPoa: Boolean) {
        router.navigateTo(
            if (withPoa) AppScreens.Transfers() else AppScreens.Transfer(),
        )
    }

    override fun navigateToLiveSupport() {
        viewModel msg { MainTea.Msg.NavigateSupport }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Always reports the up press as handled, leaving the router to decide what exiting means.
        router.exit()
        return true
    }

    private fun navigateCalendarScreen() {
        // Calendar and More have no public entry points; they are reached only from the bottom
        // bar.
        navigateToScreen(MainScreen.CalendarScreen())
    }

    private fun navigateMoreScreen() {
        navigateToScreen(screen = MainScreen.MoreScreen)
    }
}
