/*
 * Shows a three-page accounts screen (wallet, real accounts, demo accounts) in a tabbed ViewPager
 * and wires page changes, pull-to-refresh, account creation, notifications and leverage changes to
 * an AccountsViewModel shared with the hosting activity. initViews builds the pager and tabs,
 * picks the starting page from the arguments and sets listeners, while bind subscribes to the view
 * model's data and events and sends each to a handler. Each page change is reported to the view
 * model, whose AccountsState then drives the create-account button. The email kept from the loaded
 * profile is what lets a successful account creation show its snackbar.
 */
package com.pelmemex.direct.ui.main.accounts

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.graphql.types.AccountKind
import unnamed.args
import app.ui.TabExtensions.disableItems
import app.ui.TabExtensions.enableItems
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent
import app.util3.observe
import app.ui.getPx
import analytics.AnalyticsTracker
import analytics.events.DemoAccountsTappedEvent
import analytics.events.LeverageChangeEvent
import analytics.events.RealAccountsTappedEvent
import analytics.events.WalletAccountTappedEvent
import app.accounts.LeverageDialogFragment as TradingAccountLeverageDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenAccountsBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus.Companion.isAppropriatenessFailed
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountsFragment : BaseFragment(R.layout.screen_accounts) {

    companion object {
        /**
         * Stores the three values under the same keys the args delegates below read, so renaming a
         * key on one side breaks the lookup.
         */
        fun newInstance(
            isDemoPending: Boolean?,
            accountsTab: AccountsTab,
            isDisableNonDemoTabs: Boolean
        ) = AccountsFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_IS_DEMO_PENDING" to isDemoPending,
                "ARGUMENT_ACCOUNTS_TAB" to accountsTab,
                "ARGUMENT_IS_DISABLE_NON_DEMO_TABS" to isDisableNonDemoTabs
            )
        }
    }

    lateinit var appStore: AppStore

    /**
     * Filled by profileLoaded; while it is still null, onCreateAccountResult returns without
     * showing anything.
     */
    private var accountEmail: String? = null

    override fun isBottomBarAvailable() = true

    private val binding by viewBinding(ScreenAccountsBinding::bind)

    /**
     * Scoped to the activity, so this fragment reads and writes the same view model instance as
     * anything else in that activity using this type.
     */
    private val accountsViewModel by activityViewModels<AccountsViewModel>()

    /**
     * Only this argument falls back to false; the tab and disable-tabs arguments have no default
     * and must be in the bundle when read.
     */
    private val isDemoPendingArg
            by args<Boolean>("ARGUMENT_IS_DEMO_PENDING", false)
    private val accountsTabArg
            by args<AccountsTab>("ARGUMENT_ACCOUNTS_TAB")
    private val isDisableNonDemoTabsArg
            by args<Boolean>("ARGUMENT_IS_DISABLE_NON_DEMO_TABS")

    /**
     * Lazy, so the adapter is built on first use in initViews, when context and
     * childFragmentManager are available.
     */
    private val pagerAdapter by lazy { createPagerAdapter() }

    /**
     * Registered as a property initializer because the result launcher must be registered before
     * the fragment reaches the started state.
     */
    private val createAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onCreateAccountResult(activityResult)
    }

    override fun initViews(view: View) = with(binding) {
        vpAccounts.run {
            adapter = pagerAdapter
            // A limit equal to the page count keeps every page's fragment alive, so switching tabs
            // does not rebuild them.
            offscreenPageLimit = pagerAdapter.count
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageScrollStateChanged(state: Int) = Unit

                override fun onPageSelected(position: Int) {
                    when(position) {
                        // The wallet page only logs the tap, while the real and demo pages also
                        // ask the view model to reload accounts of their kind.
                        AccountsTab.WalletTabItem.position() -> {
                            AnalyticsTracker.sendEvent(WalletAccountTappedEvent())
                        }
                        AccountsTab.AccountsTabItem.position() -> {
                            AnalyticsTracker.sendEvent(RealAccountsTappedEvent())
                            accountsViewModel.updateTradingAccounts(AccountKind.real)
                        }
                        AccountsTab.DemoTabItem.position() -> {
                            AnalyticsTracker.sendEvent(DemoAccountsTappedEvent())
                            accountsViewModel.updateTradingAccounts(AccountKind.demo)

                        }
                    }
                    // Every selection is reported, including wallet; for example position 2
                    // becomes DemoTabItem through fromPosition.
                    accountsViewModel.tabSelected(AccountsTab.fromPosition(position))
                }
            })
        }
        // The pager starts on page 0, so wallet is reported here as the first selection.
        accountsViewModel.tabSelected(AccountsTab.WalletTabItem)

        // Builds the tabs from the pager's adapter, so setupTabIds has to run after this or it
        // would find no tabs.
        tlAccounts.setupWithViewPager(vpAccounts)

        setupTabIds(tlAccounts)

        // A pending demo always opens the demo page, and the wallet and real tabs are locked only
        // when the disable flag is also set.
        if (isDemoPendingArg) {
            vpAccounts.currentItem = AccountsTab.DemoTabItem.position()

            if (isDisableNonDemoTabsArg) {
                disableItems(
                    tlAccounts,
                    listOf(AccountsTab.WalletTabItem.position(), AccountsTab.AccountsTabItem.position())
                )
            }
        }
        else {
            // Reached only when no demo is pending, which is when accountsTabArg must have been
            // supplied.
            vpAccounts.currentItem = accountsTabArg.position()

            enableItems(tlAccounts)
        }

        srlRefresh.run {
            setColorSchemeResources(com.pelmemex.core.resource.R.color.colorSwiperColor)
            // Start and end vertical offsets of the refresh spinner, in pixels converted from 24
            // and 48.
            setProgressViewOffset(false, getPx(24), getPx(48))
            setOnRefreshListener {
                // this@with is the binding, so the refresh reads the pager's current page.
                refreshAccounts(this@with)
            }
        }

        btCreateAccount.setOnClickListener { v ->
            onCreateAccountClick(v)
        }

        btNotifications.setOnClickListener {
            openNotifications()
        }
    }

    // Gives each tab view a fixed id by its position.
    private fun setupTabIds(tabLayout: TabLayout) {
        // Tab views are taken as children of the TabLayout's first child, and positions 0, 1 and 2
        // get the wallet, accounts and demo ids; any other position is left alone.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let {
                when (i) {
                    0 -> {
                        (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).id = R.id.tab_wallet
                    }
                    1 -> {
                        (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).id = R.id.tab_accounts
                    }
                    2 -> {
                        (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).id = R.id.tab_demo
                    }
                }
            }
        }
    }

    private fun refreshAccounts(binding: ScreenAccountsBinding) {
        // Refreshes only the visible page's tab, for example currentItem 1 refreshes
        // AccountsTabItem.
        val selectedTab = tabFromPosition(binding.vpAccounts.currentItem)
        accountsViewModel.refresh(selectedTab)
    }

    private fun onCreateAccountClick(view: View) {
        // The view model decides whether to go on and calls back with the flag used as isDemo for
        // the creation screen.
        accountsViewModel.navigateToTradingAccountFabricate {
            launchCreateAccount(it)
        }
    }

    private fun launchCreateAccount(isDemo: Boolean) {
        createAccountLauncher.launch(TradingAccountFabricateActivity.getIntent(requireContext(), isDemo))
    }

    private fun openNotifications() {
        accountsViewModel.openInAppNotificationsScreen()
    }

    /**
     * Needs both a known email and RESULT_OK; a null result or a cancelled screen shows no
     * snackbar.
     */
    private fun onCreateAccountResult(result: ActivityResult?) {
        val accountEmail = accountEmail ?: return

        if (result?.resultCode != Activity.RESULT_OK) return

        val snackbarMessage = getString(com.pelmemex.core.resource.R.string.account_created_message, accountEmail)

        showSnackbar(snackbarMessage, 150)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press goes to the main screen rather than the default back behavior.
        overrideBackPress {
            onBackPressedNavigate()
        }
    }

    private fun onBackPressedNavigate() {
        (activity as? MainActivity)?.navigateMainScreen()
    }

    private fun createPagerAdapter(): AccountsPagerAdapter =
        AccountsPagerAdapter(context, childFragmentManager).also {
            // The adapter is told demo is pending only when both flags are set, the same case in
            // which the other tabs are disabled.
            it.isDemoPending(isDemoPendingArg && isDisableNonDemoTabsArg)
        }

    private fun tabFromPosition(position: Int): AccountsTab =
        AccountsTab.fromPosition(position)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the badge count is fetched again when the user comes back to
        // this screen.
        accountsViewModel.getUnreadNotificationsCount()
    }

    private fun showLeverageDialog(tradingAccount: TradingAccount) {
        // Shown on the child fragment manager; the callback passes the account and the chosen
        // leverage, which may be null.
        TradingAccountLeverageDialog(tradingAccount) { account, newLeverage ->
            onLeverageUpdated(account, newLeverage)
        }.show(childFragmentManager, null)
    }

    private fun onLeverageUpdated(tradingAccount: TradingAccount, newLeverage: Int?) {
        AnalyticsTracker.sendEvent(LeverageChangeEvent())

        // The kind comes from the visible page: the demo page gives demo, and the wallet or real
        // page gives real.
        accountsViewModel.updateLeverage(
            tradingAccount,
            newLeverage,
            if (binding.vpAccounts.currentItem == AccountsTab.DemoTabItem.position())
                AccountKind.demo
            else
                AccountKind.real
        )
    }

    private fun profileLoaded(profile: Profile) {
        accountEmail = profile.email

        // Passes the profile's appropriateness result to the adapter for its pages.
        pagerAdapter.isAppropriatenessFailed(profile.isAppropriatenessFailed())
    }

    private fun unreadNotificationsCountLoaded(count: Int) {
        binding.btNotifications.count = count
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun onResult(result: Boolean) {
        // The result value is ignored; any refresh result stops the spinner.
        binding.srlRefresh.isRefreshing = false
    }

    private fun updateCreateTradingAccountButton(state: AccountsState) {
        binding.btCreateAccount.run {
            isVisible = state.isCreateAccountVisible
            isEnabled = state.isCreateAccountEnabled
        }
    }

    private fun onTradingAccountClick(tradingAccount: TradingAccount) {
        (activity as? MainActivity)?.onTradingClick(tradingAccount)
    }

    /**
     * Trading taps and leverage requests come through observeEvent, the other streams through
     * observe.
     */
    override fun bind() {
        observe(accountsViewModel.refreshResult) { onResult(it) }
        observe(accountsViewModel.accountsState) { updateCreateTradingAccountButton(it) }
        observe(accountsViewModel.profileLiveData) { profileLoaded(it) }
        observeEvent(accountsViewModel.trading) { onTradingAccountClick(it) }
        observeEvent(accountsViewModel.leverages) { showLeverageDialog(it) }
        observe(accountsViewModel.unreadNotificationsCount) { unreadNotificationsCountLoaded(it) }

        loading(accountsViewModel.loading)
        failure(accountsViewModel.failure) { onFailure(it) }
    }
}
